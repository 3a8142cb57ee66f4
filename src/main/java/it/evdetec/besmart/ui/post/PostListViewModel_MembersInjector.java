/*
 * Dagger's MembersInjector for PostListViewModel. injectMembers takes a PostApi from the provider,
 * and the static injectPostApi writes it into the view model's postApi field.
 */
package it.evdetec.besmart.ui.post;

import dagger.MembersInjector;

import it.evdetec.besmart.network.PostApi;

import javax.inject.Provider;

/**
 * Sets the post API on the post list view model, through direct assignment from this package.
 */
public final class PostListViewModel_MembersInjector implements MembersInjector<PostListViewModel> {
  private final Provider<PostApi> postApiProvider;

  public PostListViewModel_MembersInjector(
      Provider<PostApi> postApiProvider) {
    this.postApiProvider = postApiProvider;
  }

  public static MembersInjector<PostListViewModel> create(
      Provider<PostApi> postApiProvider) {
    return new PostListViewModel_MembersInjector(postApiProvider);
  }

  /**
   * Each call asks the provider again and replaces the current postApi.
   */
  @Override
  public void injectMembers(PostListViewModel instance) {
    injectPostApi(instance, postApiProvider.get());
  }

  /**
   * Usable alone when a component already holds a PostApi.
   */
  public static void injectPostApi(PostListViewModel instance,
      PostApi postApi) {
    instance.postApi = postApi;
  }
}
