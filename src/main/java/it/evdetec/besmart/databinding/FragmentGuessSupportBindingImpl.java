/*
 * Keeps a support-contacts screen in step with a view model. The constructor looks up thirteen
 * views, and each later executeBindings pass copies the view model's Contacts LiveData into text
 * views and shows or hides each contact row. Changes are recorded as bits in mDirtyFlags.
 * setViewModel and invalidateAll set their bits and request a rebind themselves; the LiveData
 * callback sets its bit and returns true from onFieldChange. executeBindings takes and clears the
 * bits and updates only the views whose bits are set. The Contacts LiveData is watched through
 * local field slot 0, and that slot is re-registered on every pass so it follows whichever view
 * model is current.
 */
package it.evdetec.besmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.evdetec.besmart.BR;

public class FragmentGuessSupportBindingImpl extends FragmentGuessSupportBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-index table, and all
     * thirteen views come from their binding indexes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView chatImage;
    @NonNull
    private final android.widget.TextView urlText;
    @NonNull
    private final android.widget.LinearLayout mobileLayout;
    @NonNull
    private final android.widget.TextView mobileText;
    @NonNull
    private final android.widget.TextView descriptionText;
    @NonNull
    private final android.widget.LinearLayout facebookLayout;
    @NonNull
    private final android.widget.TextView facebookText;
    @NonNull
    private final android.widget.LinearLayout phoneLayout;
    @NonNull
    private final android.widget.TextView phoneText;
    @NonNull
    private final android.widget.LinearLayout emailLayout;
    @NonNull
    private final android.widget.TextView emailText;
    @NonNull
    private final android.widget.LinearLayout urlLayout;
    /**
     * Dirty bits are 0x1 for a contacts LiveData change, 0x2 for a replaced view model and 0x4 for
     * a full invalidate. Bits 0x8 to 0x1000 are set only inside executeBindings, one pair per
     * contact field, recording whether it is non-null or null: url 0x8/0x10, email 0x20/0x40,
     * phone 0x80/0x100, facebook 0x200/0x400, mobile 0x800/0x1000. The constructor's invalidateAll
     * overwrites the -1 start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentGuessSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of bound views; mapBindings returns them in an array indexed by binding
        // index, and the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGuessSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, which holds the Contacts LiveData as local field 0.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The array follows binding indexes, not field order. For example, index 9 is urlLayout,
        // 10 is urlText and 11 is mobileLayout, so each cast must match that view's index in the
        // layout.
        this.rootLayout.setTag(null);
        this.chatImage = (android.widget.ImageView) bindings[1];
        this.chatImage.setTag(null);
        this.urlText = (android.widget.TextView) bindings[10];
        this.urlText.setTag(null);
        this.mobileLayout = (android.widget.LinearLayout) bindings[11];
        this.mobileLayout.setTag(null);
        this.mobileText = (android.widget.TextView) bindings[12];
        this.mobileText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.facebookLayout = (android.widget.LinearLayout) bindings[3];
        this.facebookLayout.setTag(null);
        this.facebookText = (android.widget.TextView) bindings[4];
        this.facebookText.setTag(null);
        this.phoneLayout = (android.widget.LinearLayout) bindings[5];
        this.phoneLayout.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[6];
        this.phoneText.setTag(null);
        this.emailLayout = (android.widget.LinearLayout) bindings[7];
        this.emailLayout.setTag(null);
        this.emailText = (android.widget.TextView) bindings[8];
        this.emailText.setTag(null);
        this.urlLayout = (android.widget.LinearLayout) bindings[9];
        this.urlLayout.setTag(null);
        // Links this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Sets bit 0x4 and schedules the first pass, which fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. 0x4 alone is enough because
                // every update block in executeBindings tests a mask that contains it (0x7 or
                // 0x6).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the -1 start value before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller can tell the variable is
        // not part of this layout. A non-null object of another type under that id fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        // 3 is the id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((it.evdetec.besmart.ui.others.support.FragmentGuessSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable it.evdetec.besmart.ui.others.support.FragmentGuessSupportViewModel ViewModel) {
        // The LiveData observer is not moved here; the next executeBindings pass reads the new
        // model's getContacts() and re-registers slot 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes both the contact views (mask 0x7) and the chat click listener
            // (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot, filled by updateLiveDataRegistration(0, ...) in
                // executeBindings. Any other id returns false and causes no rebind.
                return onChangeViewModelContacts((androidx.lifecycle.LiveData<it.evdetec.besmart.model.support.Contacts>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContacts(androidx.lifecycle.LiveData<it.evdetec.besmart.model.support.Contacts> ViewModelContacts, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.evdetec.besmart.ui.others.support.FragmentGuessSupportViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<it.evdetec.besmart.model.support.Contacts> viewModelContacts = null;
        it.evdetec.besmart.model.support.Contacts viewModelContactsValue = null;
        java.lang.String viewModelContactsUrl = null;
        java.lang.String viewModelContactsDescription = null;
        java.lang.String viewModelContactsSupportEmail = null;
        java.lang.String viewModelContactsFacebookUrl = null;
        java.lang.String viewModelContactsPhoneNumber = null;
        java.lang.String viewModelContactsMobileNumber = null;
        boolean viewModelContactsUrlIsNull = false;
        boolean viewModelContactsSupportEmailIsNull = false;
        boolean viewModelContactsFacebookUrlIsNull = false;
        boolean viewModelContactsPhoneNumberIsNull = false;
        boolean viewModelContactsMobileNumberIsNull = false;
        android.view.View.OnClickListener viewModelOnSupportChatClickListener = null;

        // A view model, contacts or full-invalidate change re-reads everything. With a null view
        // model all strings stay null, so every row ends up hidden.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelContacts = viewModel.getContacts();
                }
                // This is called even when the value is null, so slot 0 always tracks the current
                // model's LiveData, or nothing, and never one left over from a previous model.
                updateLiveDataRegistration(0, viewModelContacts);

                if (viewModelContacts != null) {
                    viewModelContactsValue = viewModelContacts.getValue();
                }

                // A LiveData that has no value yet leaves every string null, which hides all five
                // rows.
                if (viewModelContactsValue != null) {
                    viewModelContactsUrl = viewModelContactsValue.getUrl();
                    viewModelContactsDescription = viewModelContactsValue.getDescription();
                    viewModelContactsSupportEmail = viewModelContactsValue.getSupportEmail();
                    viewModelContactsFacebookUrl = viewModelContactsValue.getFacebookUrl();
                    viewModelContactsPhoneNumber = viewModelContactsValue.getPhoneNumber();
                    viewModelContactsMobileNumber = viewModelContactsValue.getMobileNumber();
                }

                viewModelContactsUrlIsNull = (viewModelContactsUrl==null);
                viewModelContactsSupportEmailIsNull = (viewModelContactsSupportEmail==null);
                viewModelContactsFacebookUrlIsNull = (viewModelContactsFacebookUrl==null);
                viewModelContactsPhoneNumberIsNull = (viewModelContactsPhoneNumber==null);
                viewModelContactsMobileNumberIsNull = (viewModelContactsMobileNumber==null);
            // mark which values still need an isEmpty() check
            if((dirtyFlags & 0x7L) != 0) {
                // Each field gets exactly one of its two bits; for url that is 0x10 if null and
                // 0x8 if not. The isEmpty() checks below run only under the non-null bit.
                if(viewModelContactsUrlIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelContactsSupportEmailIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelContactsFacebookUrlIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelContactsPhoneNumberIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelContactsMobileNumberIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // The click listener depends only on the view model (0x2) or a full invalidate (0x4),
            // so a contacts change (0x1) alone does not re-read it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        viewModelOnSupportChatClickListener = viewModel.getOnSupportChatClickListener();
                    }
            }
        }

        // Example: an email of "" sets 0x20, so isEmpty() gives true. A null email sets 0x40
        // instead, so this stays false and the null flag alone hides the row.
        boolean viewModelContactsSupportEmailIsEmpty = (dirtyFlags & 0x20L) != 0 && viewModelContactsSupportEmail != null ? viewModelContactsSupportEmail.isEmpty() : false;
        boolean viewModelContactsFacebookUrlIsEmpty = (dirtyFlags & 0x200L) != 0 && viewModelContactsFacebookUrl != null ? viewModelContactsFacebookUrl.isEmpty() : false;
        boolean viewModelContactsPhoneNumberIsEmpty = (dirtyFlags & 0x80L) != 0 && viewModelContactsPhoneNumber != null ? viewModelContactsPhoneNumber.isEmpty() : false;
        boolean viewModelContactsUrlIsEmpty = (dirtyFlags & 0x8L) != 0 && viewModelContactsUrl != null ? viewModelContactsUrl.isEmpty() : false;
        boolean viewModelContactsMobileNumberIsEmpty = (dirtyFlags & 0x800L) != 0 && viewModelContactsMobileNumber != null ? viewModelContactsMobileNumber.isEmpty() : false;

        // a row is hidden when its value is null or empty
        boolean hideUrl = false;
        boolean hidePhone = false;
        boolean hideFacebook = false;
        boolean hideSupportEmail = false;
        boolean hideMobile = false;
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: a url of "" gives IsNull false and IsEmpty true, so hideUrl is true. A
                // url with text gives false. A null url gives true without any isEmpty() call.
                hideUrl = viewModelContactsUrlIsNull ? true : viewModelContactsUrlIsEmpty;
                hidePhone = viewModelContactsPhoneNumberIsNull ? true : viewModelContactsPhoneNumberIsEmpty;
                hideFacebook = viewModelContactsFacebookUrlIsNull ? true : viewModelContactsFacebookUrlIsEmpty;
                hideSupportEmail = viewModelContactsSupportEmailIsNull ? true : viewModelContactsSupportEmailIsEmpty;
                hideMobile = viewModelContactsMobileNumberIsNull ? true : viewModelContactsMobileNumberIsEmpty;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener, as with no view model, removes any earlier listener from the chat
            // image.
            this.chatImage.setOnClickListener(viewModelOnSupportChatClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlText, viewModelContactsUrl);
            // Hidden rows still receive their null or empty text, because visibility and text are
            // written in the same pass.
            it.evdetec.besmart.utils.BindingAdaptersKt.setVisibilityGone(this.mobileLayout, hideMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, viewModelContactsMobileNumber);
            // The description is passed as is, possibly null, and has no row to hide; it goes
            // through the app's setHtmlText adapter instead of TextViewBindingAdapter.
            it.evdetec.besmart.utils.BindingAdaptersKt.setHtmlText(this.descriptionText, viewModelContactsDescription);
            it.evdetec.besmart.utils.BindingAdaptersKt.setVisibilityGone(this.facebookLayout, hideFacebook);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.facebookText, viewModelContactsFacebookUrl);
            it.evdetec.besmart.utils.BindingAdaptersKt.setVisibilityGone(this.phoneLayout, hidePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelContactsPhoneNumber);
            it.evdetec.besmart.utils.BindingAdaptersKt.setVisibilityGone(this.emailLayout, hideSupportEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, viewModelContactsSupportEmail);
            it.evdetec.besmart.utils.BindingAdaptersKt.setVisibilityGone(this.urlLayout, hideUrl);
        }
    }
}
