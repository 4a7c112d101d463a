/*
 * Launch activity that shows a splash layout and, on each start, asks BranchRepo to open a session
 * with itself as argument, then routes the result. A non-empty returned string is parsed into a
 * VIEW intent for DeepLinkActivity, while a null or empty result, or an exception while building
 * or starting that intent, falls back to MainActivity. The activity always finishes itself after
 * routing, and onPause drops the exit transition so the hand-off shows no animation.
 */
package ch.pelnebex.pelnebex.archcomp.presentation.deeplinking

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ch.pelnebex.pelnebex.MainActivity
import ch.pelnebex.pelnebex.R
import ch.pelnebex.pelnebex.common.ext.installSplash
import ch.pelnebex.pelnebex.domain.repository.BranchRepo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BranchLaunchActivity : Hilt_BranchLaunchActivity() {

    @Inject
    lateinit var branchRepo: BranchRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplash {
            setContentView(R.layout.activity_splash)
        }
    }

    override fun onStart() {
        super.onStart()
        // Tied to lifecycleScope, so it is cancelled if the activity is destroyed before
        // initSession returns.
        lifecycleScope.launch {
            // Inside apply, this is the returned string, so the activity must be named as
            // this@BranchLaunchActivity.
            branchRepo.initSession(this@BranchLaunchActivity).apply {
                if (!this.isNullOrEmpty()) {
                    // Session returned a deep link: forward it to the deep link handler
                    try {
                        val uri = Uri.parse(this)
                        val intent = Intent(this@BranchLaunchActivity, DeepLinkActivity::class.java).apply {
                            action = Intent.ACTION_VIEW
                            data = uri
                            flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                        }
                        startActivity(intent)
                    } catch (e: Exception) {
                        startMain()
                    }
                } else {
                    startMain()
                }
            }
            // Runs after either branch, including when startMain started nothing.
            finish()
        }
    }

    private fun startMain() {
        // When this is not the task root, other activities lie below it, so finishing simply
        // reveals them instead of opening a second MainActivity.
        if (isTaskRoot) {
            val intent = Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            }
            startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }

}
