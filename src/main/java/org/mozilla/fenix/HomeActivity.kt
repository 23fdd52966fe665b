/*
 * Inflates the home binding in onCreate and shows its root. binding is readable from outside but
 * assigned only here, so reading it before onCreate throws.
 */
package org.mozilla.fenix

import android.app.Activity
import android.os.Bundle
import org.mozilla.fenix.databinding.FragmentHomeBinding

/**
 * The app's start: shows the home screen.
 */
class HomeActivity : Activity() {
    lateinit var binding: FragmentHomeBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentHomeBinding.inflate(layoutInflater, null)
        setContentView(binding.root)
    }
}
