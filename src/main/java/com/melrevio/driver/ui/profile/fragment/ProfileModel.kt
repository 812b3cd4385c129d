/*
 * Holds the two password inputs for a password change and answers the validation checks that
 * ProfileFragmentViewModel runs in order. Reading either field before it is set throws.
 */
package com.melrevio.driver.ui.profile.fragment

class ProfileModel() {

    lateinit var newPassword: String
    lateinit var confirmNewPassword: String

    fun isNewPasswordInValid() : Boolean{
        return newPassword.length == 0
    }

    fun isConfirmNewPasswordInValid() : Boolean{
        return confirmNewPassword.length == 0
    }

    fun isNewPasswordLengthInValid() : Boolean{
        // The minimum length is 5: "abcd" fails and "abcde" passes.
        return newPassword.length < 5
    }

    fun isConfirmNewPasswordLengthInValid() : Boolean{
        return confirmNewPassword.length < 5
    }

    fun isPasswordsNotSame() : Boolean{
        // The comparison is exact and case-sensitive, so "Abcde" and "abcde" count as different.
        return  confirmNewPassword.equals(newPassword) == false
    }

}
