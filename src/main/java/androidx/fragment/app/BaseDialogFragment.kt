package androidx.fragment.app

/**
 * Common parent of the app's dialogs. They use only DialogFragment's own API, so this adds
 * nothing to it.
 */
open class BaseDialogFragment : DialogFragment()
