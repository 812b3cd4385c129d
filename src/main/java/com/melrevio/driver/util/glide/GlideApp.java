package com.melrevio.driver.util.glide;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * The app's Glide entry point, in the shape Glide's annotation processor gives it for the
 * {@link ProgressAppGlideModule}: its requests are {@link GlideRequests}, whose loads are
 * {@link GlideRequest}s. (Written by hand: no annotation processor runs in this build.)
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }
}
