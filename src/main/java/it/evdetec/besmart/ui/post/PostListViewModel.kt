package it.evdetec.besmart.ui.post

import android.util.Log
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import it.evdetec.besmart.base.BaseViewModel
import it.evdetec.besmart.model.Post
import it.evdetec.besmart.model.PostDao
import it.evdetec.besmart.network.PostApi

import javax.inject.Inject

/**
 * The post list: read from the database when it already holds posts, otherwise fetched from
 * GET /posts and saved there. The progress bar shows while a load runs.
 */
class PostListViewModel(private val postDao: PostDao, private val activity: FragmentActivity) : BaseViewModel() {

    @Inject lateinit var postApi: PostApi

    private var subscription: Disposable? = null

    val loadingVisibility: MutableLiveData<Int> = MutableLiveData()
    val postListAdapter: PostListAdapter = PostListAdapter()
    val buttonClickListener = View.OnClickListener { loadPosts() }

    init {
        loadPosts()
    }

    fun userClicksOnButton(v: View) {
        loadPosts()
    }

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }

    private fun loadPosts() {
        subscription?.dispose()
        // Room refuses queries on the main thread, so the database is read and written on io.
        subscription = Observable.fromCallable { postDao.getAll() }
            .concatMap { dbPostList ->
                if (dbPostList.isEmpty())
                    postApi.getPosts().map { apiPostList ->
                        postDao.insertAll(*apiPostList.toTypedArray())
                        apiPostList
                    }
                else
                    Observable.just(dbPostList)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingVisibility.value = View.VISIBLE }
            .doOnTerminate { loadingVisibility.value = View.GONE }
            .subscribe(
                { result -> onRetrievePostListSuccess(result) },
                { error -> onRetrievePostListError(error) }
            )
    }

    private fun onRetrievePostListSuccess(postList: List<Post>) {
        postListAdapter.updatePostList(postList)
    }

    /**
     * The list keeps what it showed before.
     */
    private fun onRetrievePostListError(error: Throwable) {
        Log.e("PostListViewModel", "Posts not loaded", error)
    }
}
