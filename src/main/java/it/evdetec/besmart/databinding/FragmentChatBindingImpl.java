/*
 * Keeps the chat screen in step with FragmentChatViewModel through four dirty bits. Bits 0x1 and
 * 0x2 stand for inputMessage and loading, the two LiveData observed in slots 0 and 1; 0x4 marks a
 * new view model and 0x8 a full invalidate. Setters and LiveData callbacks set bits and call
 * requestRebind. executeBindings then snapshots and clears them, re-reads only the sources whose
 * masks are hit, and writes the matching views. Text typed into the MessageInput goes back through
 * mboundView4inputMessageAttrChanged into inputMessage, and the resulting change is written back
 * through MI_setText on the next pass.
 */
package it.evdetec.besmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds FragmentChatViewModel: the chat adapter goes straight to MessagesList.setAdapter, the
 * message input is bound both ways to viewModel.inputMessage and submits through
 * onSendClickListener, and the loading overlay follows viewModel.loading.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.stfalcon.chatkit.messages.MessagesList mboundView3;
    @NonNull
    private final com.stfalcon.chatkit.messages.MessageInput mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4inputMessageAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Registered through MI_setOnTextChange on a full-invalidate pass. It looks up mViewModel
        // on each call and drops the text when the view model or inputMessage is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputMessage.getValue()
            java.lang.String callbackArg_0 = it.evdetec.besmart.utils.binder.MessageInputBinderKt.MI_getText(mboundView4);
            it.evdetec.besmart.ui.others.support.chat.FragmentChatViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputMessage = viewModel.getInputMessage();
                if (viewModelInputMessage != null) {
                    // When the binding observes this LiveData, the new value marks bit 0x1, so the
                    // next pass calls MI_setText with the value just read.
                    viewModelInputMessage.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, all found through binding tags, since no view is listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 viewModel.inputMessage, slot 1 viewModel.loading.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.stfalcon.chatkit.messages.MessagesList) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.stfalcon.chatkit.messages.MessageInput) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts from 0x8 alone, which every mask in executeBindings includes, so the first pass
        // binds everything and registers the text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((it.evdetec.besmart.ui.others.support.chat.FragmentChatViewModel) variable);
        }
        else {
            // Other ids are reported as not set, and the binding is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.evdetec.besmart.ui.others.support.chat.FragmentChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xc, 0xd and 0xe, so a new view model re-reads the adapter, both
            // listeners and both LiveData, but does not register the text listener again, which
            // needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is inputMessage and slot 1 is loading, as passed to updateLiveDataRegistration;
        // other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputMessage, int fieldId) {
        // fieldId 0 is what the LiveData listener reports; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits that arrive during this pass for the next one.
            mDirtyFlags = 0;
        }
        it.evdetec.besmart.ui.others.support.chat.FragmentChatViewModel viewModel = mViewModel;
        com.stfalcon.chatkit.messages.MessagesListAdapter<it.evdetec.besmart.model.support.chat.ChatMessage> viewModelChatAdapter = null;
        android.view.View.OnClickListener viewModelOnBackClickListener = null;
        com.stfalcon.chatkit.messages.MessageInput.InputListener viewModelOnSendClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputMessage = null;
        java.lang.String viewModelInputMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The adapter and both listeners are plain properties, re-read only on a new view
            // model or a full invalidate.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatAdapter
                        viewModelChatAdapter = viewModel.getChatAdapter();
                        // read viewModel.onBackClickListener
                        viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                        // read viewModel.onSendClickListener
                        viewModelOnSendClickListener = viewModel.getOnSendClickListener();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputMessage
                        viewModelInputMessage = viewModel.getInputMessage();
                    }
                    // Passing null, as with a null view model, removes the observer left on a
                    // previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelInputMessage);


                    if (viewModelInputMessage != null) {
                        // read viewModel.inputMessage.getValue()
                        viewModelInputMessageGetValue = viewModelInputMessage.getValue();
                    }
            }
            // Example: a loading change gives 0x2, which hits 0xe but not 0xc or 0xd, so only the
            // overlay is rebound and the input text is not rewritten.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoading.getValue();
                    }
            }
        }
        // With a null view model the adapter and both listeners passed here are null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnBackClickListener);
            this.mboundView2.setOnClickListener(viewModelOnBackClickListener);
            // MessagesList takes the chat adapter through its own setter, not the RecyclerView
            // "adapter" binding adapter.
            this.mboundView3.setAdapter(viewModelChatAdapter);
            it.evdetec.besmart.utils.binder.MessageInputBinderKt.MI_setOnSubmitListener(this.mboundView4, viewModelOnSendClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on 0x1, 0x4 or 0x8; a null view model or LiveData passes null text.
            it.evdetec.besmart.utils.binder.MessageInputBinderKt.MI_setText(this.mboundView4, viewModelInputMessageGetValue);
        }
        // The text listener is attached only on a full invalidate; it reads mViewModel when the
        // text changes.
        if ((dirtyFlags & 0x8L) != 0) {

            it.evdetec.besmart.utils.binder.MessageInputBinderKt.MI_setOnTextChange(this.mboundView4, mboundView4inputMessageAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Gets the loading LiveData object rather than its value, and null when there is no
            // view model.
            it.evdetec.besmart.utils.BindingAdaptersKt.setViewVisibility(this.mboundView5, viewModelLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputMessage
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
