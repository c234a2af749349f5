/*
 * Binds an option header row: from a header model it shows the name, a checked-count line and an
 * up or down arrow for the expanded state, and it forwards taps on the whole row to a presenter
 * with the header's expand-tap value. Setters set a dirty bit and request a rebind.
 * executeBindings derives the count text and the arrow whenever the header bit or the full-rebind
 * bit is set, and it installs the single-click listener only on a full rebind. The presenter is
 * read when the tap occurs, so a new presenter needs no view update.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class ReviewOptionBinding extends ReviewProductOptionHeaderItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ReviewOptionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, and 1 and 2 are the two text views, all found by binding tag
        // since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReviewOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // setProductOptionHeader sets 0x1 and setPresenter sets 0x2, and 0x4 marks a full
                // rebind. Bits 0x8 and 0x10 are added inside a pass to pick the count text.
                mDirtyFlags = 0x4L;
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
            // Id 49 carries the header and id 1 the presenter; other ids return false.
            if (49 == variableId) {
                setProductOptionHeader((com.dordedor.zigzag.presentation.model.ProductOptionUIModel.OptionHeaderUIModel) variable);
            }
            else if (1 == variableId) {
                setPresenter((actions.ActionMediator) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable actions.ActionMediator Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setProductOptionHeader(@Nullable com.dordedor.zigzag.presentation.model.ProductOptionUIModel.OptionHeaderUIModel ProductOptionHeader) {
        this.productOptionHeader = ProductOptionHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied to a local, so the branch bits added below affect only this pass
        // and never reach mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.ProductOptionUIModel.OptionHeaderUIModel productOptionHeader = this.productOptionHeader;
        java.lang.String productOptionHeaderName = null;
        android.graphics.drawable.Drawable androidxAppCompatContentResContextCompatGetDrawableFirstTextGetContextIntegerValueOfProductOptionHeaderIsExpandedJavaLangBooleanTrueJavaLangObjectNullIcArrowUpLight20IcArrowDownLight20 = null;
        int productOptionHeaderCheckedCount = 0;
        boolean productOptionHeaderIsExpanded = false;
        java.lang.String javaLangIntegerProductOptionHeaderCheckedCount = null;
        java.lang.String productOptionHeaderCheckedCountText = null;
        boolean productOptionHeaderCheckedCountJavaLangObject0 = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null header leaves the name null, expanded false and the count 0, so the row
                // shows the down arrow and the not-checked text with no name.
                if (productOptionHeader != null) {
                    // read productOptionHeader.getName()
                    productOptionHeaderName = productOptionHeader.getName();
                    // read productOptionHeader.isExpanded()
                    productOptionHeaderIsExpanded = productOptionHeader.isExpanded();
                    // read productOptionHeader.getCheckedCount()
                    productOptionHeaderCheckedCount = productOptionHeader.getCheckedCount();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(productOptionHeaderIsExpanded) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read productOptionHeader.isExpanded() ? icon_arrow_up_light_20 : icon_arrow_down_light_20
                androidxAppCompatContentResContextCompatGetDrawableFirstTextGetContextIntegerValueOfProductOptionHeaderIsExpandedJavaLangBooleanTrueJavaLangObjectNullIcArrowUpLight20IcArrowDownLight20 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstText.getContext(), productOptionHeaderIsExpanded ? R.drawable.icon_arrow_up_light_20 : R.drawable.icon_arrow_down_light_20);
                // read productOptionHeader.getCheckedCount() == 0
                productOptionHeaderCheckedCountJavaLangObject0 = ((productOptionHeaderCheckedCount) == (0));
            // Bit 0x8 means the numbered count text is needed and 0x10 means the plain not-checked
            // text is needed. For example, a count of 3 sets 0x8, and the checked-count string is
            // formatted with 3; a count of 0 sets 0x10 and the formatting is skipped.
            if((dirtyFlags & 0x5L) != 0) {
                if(productOptionHeaderCheckedCountJavaLangObject0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Formatting runs only when 0x8 was set in this pass, so a zero count never builds the
        // formatted string and its local stays null.
        if ((dirtyFlags & 0x8L) != 0) {
                // read (@string/review_option_checked_count, java.lang.Integer.valueOf(productOptionHeader.getCheckedCount()))
                javaLangIntegerProductOptionHeaderCheckedCount = this.firstText.getResources().getString(R.string.review_option_checked_count, java.lang.Integer.valueOf(productOptionHeaderCheckedCount));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read productOptionHeader.getCheckedCount() == 0 ? (@string/review_option_not_checked) : (@string/review_option_checked_count, java.lang.Integer.valueOf(productOptionHeaderCheckedCount))
                productOptionHeaderCheckedCountText = ((productOptionHeaderCheckedCountJavaLangObject0) ? (this.firstText.getResources().getString(R.string.review_option_not_checked)) : (javaLangIntegerProductOptionHeaderCheckedCount));
        }
        // The listener depends on no variable, so it is applied to the root row only on the
        // constructor's full rebind or a later full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSingleClickListener(this.rootLayout, this.clickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The arrow drawable is resolved with the first text view's context and placed at that
            // view's end, next to the count text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.firstText, androidxAppCompatContentResContextCompatGetDrawableFirstTextGetContextIntegerValueOfProductOptionHeaderIsExpandedJavaLangBooleanTrueJavaLangObjectNullIcArrowUpLight20IcArrowDownLight20);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, productOptionHeaderCheckedCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, productOptionHeaderName);
        }
    }
    @Override
    public final void onClickAt(int index, android.view.View view) {
        // presenter
        actions.ActionMediator presenter = this.presenter;
        // productOptionHeader
        com.dordedor.zigzag.presentation.model.ProductOptionUIModel.OptionHeaderUIModel productOptionHeader = this.productOptionHeader;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // productOptionHeader != null
        boolean productOptionHeaderJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        productOptionHeaderJavaLangObjectNull = (productOptionHeader) != (null);
        // Both the presenter and the header must be non-null; otherwise the tap does nothing and
        // getExpandTap is never called on a null header.
        if (presenterJavaLangObjectNull && productOptionHeaderJavaLangObjectNull) {


            presenter.onClick(view, productOptionHeader.getExpandTap());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
