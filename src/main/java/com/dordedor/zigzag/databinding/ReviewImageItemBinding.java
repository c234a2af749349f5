/*
 * Binds one image tile of an upload carousel. The photo loads from the image model's image, the
 * remove icon shows only when the model is deletable, and the root gets rounded corners once. A
 * long press on the photo and a tap on the remove icon both go to the item click handler with the
 * current image model. Listeners are attached once at full rebind and read the fields when fired,
 * so setters only change what the next bind or event sees.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.UploadImage;
import com.dordedor.zigzag.presentation.model.TalkLoungeUploadItemModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class ReviewImageItemBinding extends UploadImageCarouselItemBinding implements com.dordedor.zigzag.generated.callback.LongClickCallback.Handler, com.dordedor.zigzag.generated.callback.ClickCallback.Handler {
	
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
	private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
	
	@NonNull
	private final android.widget.ImageView photoView;
	
	@NonNull
	private final android.widget.ImageView removeImageView;
	
	// listeners
	@Nullable
	private final android.view.View.OnLongClickListener longClickListener;
	
	@Nullable
	private final android.view.View.OnClickListener clickListener;
	
	// dirty flag: bit 0 itemViewModel, bit 1 imageModel, bit 2 full rebind
	private long mDirtyFlags = -1;
	
	public ReviewImageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots, all tagged views: the root, the photo and the remove icon.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	
	private ReviewImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 means no observed fields, which is why onFieldChange has nothing to handle and
		// returns false.
		super(bindingComponent, root, 0);
		this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0 ];
		this.constraintRoot.setTag(null);
		this.photoView = (android.widget.ImageView) bindings[1 ];
		this.photoView.setTag(null);
		this.removeImageView = (android.widget.ImageView) bindings[2 ];
		this.removeImageView.setTag(null);
		setRootTag(root);
		
		// listeners
		longClickListener = new com.dordedor.zigzag.generated.callback.LongClickCallback(this, 1);
		// Ids 1 and 2 come back as sourceId, but each callback type has its own handler method, so
		// neither checks it.
		clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
		
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Leaves only the full-rebind bit, so the first executeBindings sets the corner clip
			// and listeners as well as the image.
			mDirtyFlags = 0x4;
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
		// Ids 1 and 49 route to the two setters; other ids store nothing and return false.
		if (1 == variableId) {
			setItemViewModel((ItemClickHandler) variable);
		}
		else if (49 == variableId) {
			setImageModel((TalkLoungeUploadItemModel.TalkLoungeUploadImageUIModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setItemViewModel(@Nullable ItemClickHandler ItemViewModel) {
		this.itemViewModel = ItemViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	@Override
	public void setImageModel(@Nullable TalkLoungeUploadItemModel.TalkLoungeUploadImageUIModel ImageModel) {
		this.imageModel = ImageModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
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
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		UploadImage imageModelImage = null;
		boolean imageModelDeletableState = false;
		TalkLoungeUploadItemModel.TalkLoungeUploadImageUIModel imageModel = this.imageModel;
		
		// Mask 0x6 means imageModel changed or a full rebind. A new itemViewModel alone (bit 0)
		// updates no view, because the click handlers read itemViewModel at tap time.
		if ((dirtyFlags & 0x6L) != 0 && imageModel != null) {
			// read imageModel.image
			imageModelImage = imageModel.getImage();
			// read imageModel.isDeletable
			imageModelDeletableState = imageModel.isDeletable();
		}
		// Corner radius and listeners depend on no variable, so they are applied only on a full
		// rebind; a setter alone never reaches this block.
		if ((dirtyFlags & 0x4L) != 0) {
			com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.constraintRoot, this.constraintRoot.getResources().getDimension(R.dimen.spacing_8), null, null, null, null, false);
			this.photoView.setOnLongClickListener(this.longClickListener);
			this.removeImageView.setOnClickListener(this.clickListener);
		}
		// A null image model passes a null image and false, which hides the remove icon. After
		// setImageModel dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so both views update; after
		// setItemViewModel it is 0x1 and this block is skipped.
		if ((dirtyFlags & 0x6L) != 0) {
			com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadUploadedImage(this.photoView, imageModelImage);
			com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.removeImageView, imageModelDeletableState);
		}
	}
	// callback impls
	@Override
	public final boolean onLongClickAt(int sourceId, android.view.View callbackArg_0) {
		// localize variables for thread safety
		ItemClickHandler itemViewModel = this.itemViewModel;
		TalkLoungeUploadItemModel.TalkLoungeUploadImageUIModel imageModel = this.imageModel;
		
		// Without a handler the long press returns false and is not consumed; otherwise the
		// handler's own result decides.
		if (itemViewModel != null) {
			return itemViewModel.onLongClick(callbackArg_0, imageModel);
		}
		return false;
	}
	@Override
	public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
		// localize variables for thread safety
		ItemClickHandler itemViewModel = this.itemViewModel;
		TalkLoungeUploadItemModel.TalkLoungeUploadImageUIModel imageModel = this.imageModel;
		
		if (itemViewModel != null) {
			// The image model is passed even when null; only the handler must be present.
			itemViewModel.onClick(callbackArg_0, imageModel);
		}
	}
}
