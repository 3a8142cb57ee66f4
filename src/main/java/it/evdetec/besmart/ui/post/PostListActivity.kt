/*
 * Shows the post list screen. It binds activity_post_list, gives postList a vertical
 * LinearLayoutManager, and sets the view model on the binding.
 */
package it.evdetec.besmart.ui.post

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import it.evdetec.besmart.R
import it.evdetec.besmart.databinding.ActivityPostListBinding
import it.evdetec.besmart.injection.ViewModelFactory

class PostListActivity : AppCompatActivity() {

    private lateinit var mBinding: ActivityPostListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_post_list)
        mBinding.postList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // ViewModelProviders keeps the view model for this activity across configuration changes,
        // so a rotation reuses it instead of loading again from init.
        mBinding.viewModel = ViewModelProviders.of(this, ViewModelFactory(this)).get(PostListViewModel::class.java)
        // Lets LiveData used in the layout's binding expressions update the views.
        mBinding.lifecycleOwner = this
    }
}
