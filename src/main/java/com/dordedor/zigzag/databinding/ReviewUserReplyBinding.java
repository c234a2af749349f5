/*
 * Binds a review reply model and a click handler to a reply row: the row background and tag, the
 * date and content texts, and an included profile layout that receives the same model. Setters
 * flag their changes in mDirtyFlags and request a rebind. executeBindings snapshots and clears the
 * flags, derives values from the model, pushes them to the views, and then runs the included
 * binding's pending work. Three ClickCallback listeners with ids 1, 2 and 3 lead to onClickAt,
 * which turns the current model into a tap value for the handler. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the included binding so the two stay in
 * step.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class ReviewUserReplyBinding extends ReviewDetailReplyItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // There are five binding slots. Slot 0 is the root layout, slots 1 to 3 are the text views
        // handed to the superclass, and slot 4 is the included profile layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits under the view in slot 0 and fills slot 4 with the binding for
        // review_detail_reply_profile_layout.
        sIncludes.setIncludes(0, 
            new String[] {"review_detail_reply_profile_layout"},
            new int[] { 4 },
            new int[] { R.layout.review_detail_reply_profile_layout});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Nullable
    private final com.dordedor.zigzag.databinding.ReviewDetailReplyProfileBinding replyBinding;

    @Nullable
    private final android.view.View.OnClickListener profileClickListener;

    @Nullable
    private final android.view.View.OnClickListener replyClickListener;

    @Nullable
    private final android.view.View.OnClickListener moreClickListener;


    /**
     * Bit 0x1 marks the reply model, 0x2 the handler and 0x4 a full refresh. Bits 0x8 and 0x10
     * appear only on the local copy in executeBindings. The constructor's invalidateAll replaces
     * the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ReviewUserReplyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReviewUserReplyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass owns dateView, contentView and nameView, which are used below, so the
        // three text views go to it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyBinding = (com.dordedor.zigzag.databinding.ReviewDetailReplyProfileBinding) bindings[4];
        // Registering the included binding makes it a child that this binding drives.
        setContainedBinding(this.replyBinding);
        this.dateView.setTag(null);
        this.contentView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        replyClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        profileClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        moreClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-refresh bit is set, and the 0x5 mask also matches it, so every
            // model-derived view is bound again.
            mDirtyFlags = 0x4L;
        }
        // The included binding is fed from this one, so it is invalidated as well, or it would
        // keep its old values.
        replyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (replyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 49 is the reply model, 1 the handler
        if (49 == variableId) {
            setReplyModel((com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyUIModel) variable);
        }
        else if (1 == variableId) {
            setHandler((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplyModel(@Nullable com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyUIModel ReplyModel) {
        this.replyModel = ReplyModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x2. The handler is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        replyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyUIModel replyModel = this.replyModel;
        boolean replyModelIsHighlighted = false;
        int rootLayoutBackgroundColor = 0;
        java.lang.String replyModelFormattedDateCreated = null;
        java.lang.String replyModelId = null;
        boolean replyJavaLangObjectNull = false;
        com.dordedor.zigzag.domain.model.UxReviewUserReply reply = null;
        java.lang.String replyContents = null;

        // The 0x5 mask matches a model change (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model every derived value keeps its default: not highlighted, and null
            // id, date and reply.
            if (replyModel != null) {
                // read replyModel.formattedDateCreated
                replyModelFormattedDateCreated = replyModel.getFormattedDateCreated();
                // read replyModel.id
                replyModelId = replyModel.getId();
                // read replyModel.reply
                reply = replyModel.getReply();
                // read replyModel.isHighlighted
                replyModelIsHighlighted = replyModel.isHighlighted();
            }
            // These bits are added only to the local copy, and nothing later in this method tests
            // them.
            if((dirtyFlags & 0x5L) != 0) {
                if(replyModelIsHighlighted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read replyModel.isHighlighted ? rootLayout.context.getColor(R.color.review_reply_highlighted_item_bg) : rootLayout.context.getColor(R.color.surface)
            rootLayoutBackgroundColor = ((replyModelIsHighlighted) ? (androidx.databinding.ViewDataBinding.getColorFromResource(rootLayout, R.color.review_reply_highlighted_item_bg)) : (androidx.databinding.ViewDataBinding.getColorFromResource(rootLayout, R.color.surface)));
            // read (reply) != (null)
            replyJavaLangObjectNull = (reply) != (null);
            // The content text stays null when either the model or its reply is null.
            if (replyJavaLangObjectNull) {
                // read reply.contents
                replyContents = reply.getContents();
            }
        }
        // Example: a highlighted model gets the review_reply_highlighted_item_bg color and any
        // other model gets surface. A null model counts as not highlighted, so it also gets
        // surface. The color is turned into a drawable for the background.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootLayoutBackgroundColor));
            // The reply id becomes the row's tag, replacing the null set in the constructor.
            this.rootLayout.setTag(replyModelId);
            // The included profile binding receives the whole reply model, not just one field.
            this.replyBinding.setItem(replyModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, replyModelFormattedDateCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, replyContents);
        }
        // Listeners are attached only on a full refresh. They read the handler and model at click
        // time, so model or handler changes need no new listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.replyBinding.setProfileClickListener(profileClickListener);
            this.replyBinding.setReplyClickListener(replyClickListener);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSingleClickListener(this.nameView, moreClickListener);
        }
        // This runs after the included binding's inputs are set above, so it binds with the
        // current values.
        executeBindingsOn(replyBinding);
    }

    @Override
    public final void onClickAt(int callbackArg_0, android.view.View callbackArg_1) {
        // callbackArg_0 is the id given to each ClickCallback in the constructor, and an unknown
        // id does nothing.
        switch(callbackArg_0) {
            case 1: {
                com.dordedor.zigzag.databinding.ItemClickHandler handler = this.handler;
                com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyUIModel replyModel = this.replyModel;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // replyModel != null
                boolean replyModelJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                replyModelJavaLangObjectNull = (replyModel) != (null);
                // A tap is reported only when both the handler and the model are set; otherwise
                // the click is dropped.
                if (handlerJavaLangObjectNull && replyModelJavaLangObjectNull) {
                    // Id 1 belongs to the listener passed to setProfileClickListener, and it
                    // reports toShowMoreTap.
                    handler.onClick(callbackArg_1, replyModel.toShowMoreTap());
                }
                break;
            }
            case 2: {
                com.dordedor.zigzag.databinding.ItemClickHandler handler = this.handler;
                com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyUIModel replyModel = this.replyModel;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // replyModel != null
                boolean replyModelJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                replyModelJavaLangObjectNull = (replyModel) != (null);
                if (handlerJavaLangObjectNull && replyModelJavaLangObjectNull) {
                    // Id 2 belongs to the listener passed to setReplyClickListener, and it reports
                    // toProfileTap.
                    handler.onClick(callbackArg_1, replyModel.toProfileTap());
                }
                break;
            }
            case 3: {
                com.dordedor.zigzag.databinding.ItemClickHandler handler = this.handler;
                com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyUIModel replyModel = this.replyModel;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // replyModel != null
                boolean replyModelJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                replyModelJavaLangObjectNull = (replyModel) != (null);
                if (handlerJavaLangObjectNull && replyModelJavaLangObjectNull) {
                    // Id 3 belongs to the listener set on nameView, and it reports toAddReplyTap.
                    handler.onClick(callbackArg_1, replyModel.toAddReplyTap());
                }
                break;
            }
        }
    }
}
