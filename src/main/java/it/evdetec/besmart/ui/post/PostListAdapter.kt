/*
 * Backs a RecyclerView of posts. updatePostList swaps in a list and redraws every row.
 * onCreateViewHolder inflates one ItemPostBinding per holder, and onBindViewHolder copies the post
 * at a position into it.
 */
package it.evdetec.besmart.ui.post

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.evdetec.besmart.databinding.ItemPostBinding
import it.evdetec.besmart.model.Post

/**
 * One item_post row (title and body) per post. Empty until updatePostList supplies a list.
 */
class PostListAdapter : RecyclerView.Adapter<PostListAdapter.ViewHolder>() {
    private var postList: List<Post> = emptyList()

    class ViewHolder(private val binding: ItemPostBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(post: Post) {
            binding.postTitle.text = post.title
            binding.postBody.text = post.body
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(postList[position])
    }

    override fun getItemCount() = postList.size

    /**
     * The list reference is stored as given. notifyDataSetChanged rebinds all rows, since no
     * per-item change is worked out.
     */
    fun updatePostList(postList: List<Post>) {
        this.postList = postList
        notifyDataSetChanged()
    }
}
