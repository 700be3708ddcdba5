/*
 * Contract for a host that supplies its AuthViewModel through getViewModel, extending n_2.
 */
package auth

import androidx.lifecycle.n_2

interface AuthHost : n_2 {
    fun getViewModel(): AuthViewModel
}
