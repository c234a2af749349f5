/*
 * Drives one attachment page from a single AttachmentItemModel. setItem or setVariable stores the
 * item and sets bit 2. executeBindings then snapshots the flags, reads the item's properties,
 * derives each view's url, visibility and zoom state, and finally runs the included footer's own
 * bindings. The footer is the only observed field; its whole-object changes set bit 1, so that
 * pass skips every item-derived setter and only reaches the footer. The constructor passes the
 * footer and two views to the superclass, keeps four views itself, and calls invalidateAll so the
 * first pass binds everything.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ReviewAttachmentDetailPagerItemModel.AttachmentItemModel;
import com.dordedor.zigzag.presentation.ui.review.custom_photo_view.CustomPhotoView;
import com.dordedor.zigzag.ui.overlay.loader_view.GrayMiniLoaderView;
import com.dordedor.zigzag.ui.widgets.video.VideoIntentDelegateView;

/**
 * Shows one review attachment, photo or video, plus an included footer shown for deleted items.
 * Bits 8 to 1024 are scratch flags set during executeBindings to record which branch each mItem
 * property took.
 */
public class ReviewAttachmentPhotoBinding extends ReviewAttachmentDetailPagerItemBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includes;
   @Nullable
   private static final SparseIntArray viewsWithIds;
   // 1: included footer changed, 2: mItem changed, 4: full rebind
   private long mDirtyFlags;
   @NonNull
   private final ConstraintLayout rootLayout;
   @NonNull
   private final VideoIntentDelegateView videoView;
   @NonNull
   private final ImageView thumbnail;
   @NonNull
   private final GrayMiniLoaderView loaderView;

   public ReviewAttachmentPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
   }

   /**
    * Only fieldId 0 marks bit 1 and reports the change as handled; any other field id is ignored
    * and returns false.
    */
   private boolean onChangeIncludedFooter(ReviewDisplayLimitedAttachmentLogoBinding includedFooter, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Flags are copied and cleared under the lock, so a change that arrives during the pass
         // sets a fresh bit for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      AttachmentItemModel model = this.mItem;
      // Bits 2 and 4 mean the mItem changed or everything was invalidated. Item properties are read
      // only in that case.
      long itemFlags = dirtyFlags & 6L;
      String photoUrl = null;
      boolean itemIsLoading = false;
      boolean itemIsVideo;
      boolean itemIsPlayIconVisible;
      boolean itemIsVideoFailed;
      boolean itemIsDeleted;
      boolean itemIsNotVideo;
      String videoUrl;
      boolean itemIsPlayable;
      if (itemFlags != 0L) {
         // A null mItem reads as all false with no urls, so every conditional view is hidden and
         // the photo view gets a null url.
         if (model != null) {
            itemIsVideo = model.isVideo();
            itemIsPlayIconVisible = model.isVideoInProgress();
            videoUrl = model.getOriginalUrl();
            itemIsPlayable = model.isPlayable();
            itemIsVideoFailed = model.isVideoFailed();
            itemIsDeleted = model.isDeletedByAdmin();
         } else {
            videoUrl = null;
            itemIsVideo = false;
            itemIsPlayIconVisible = false;
            itemIsPlayable = false;
            itemIsVideoFailed = false;
            itemIsDeleted = false;
         }

         if (itemFlags != 0L) {
            // Records whether the item is a video (256) or not (128); 256 is checked later to
            // decide whether to read the thumbnail url.
            if (itemIsVideo) {
               dirtyFlags |= 256L;
            } else {
               dirtyFlags |= 128L;
            }
         }

         if ((6L & dirtyFlags) != 0L) {
            // Records the isVideoInProgress branch: 1024 when true, 512 when false.
            if (itemIsPlayIconVisible) {
               dirtyFlags |= 1024L;
            } else {
               dirtyFlags |= 512L;
            }
         }

         if ((6L & dirtyFlags) != 0L) {
            // Records the isVideoFailed branch: 64 when true, 32 when false.
            if (itemIsVideoFailed) {
               dirtyFlags |= 64L;
            } else {
               dirtyFlags |= 32L;
            }
         }

         itemIsNotVideo = !itemIsVideo;
         if ((6L & dirtyFlags) != 0L) {
            // Bit 16 marks a non-video item and gates the zoom calculation below; bit 8 marks a
            // video.
            if (itemIsNotVideo) {
               dirtyFlags |= 16L;
            } else {
               dirtyFlags |= 8L;
            }
         }
      } else {
         videoUrl = null;
         itemIsPlayable = false;
         itemIsNotVideo = false;
         itemIsVideo = false;
         itemIsPlayIconVisible = false;
         itemIsVideoFailed = false;
         itemIsDeleted = false;
      }

      // The view setters below run only on an item change or full rebind; a footer-only pass (bit
      // 1) skips them.
      long bindFlags = 6L & dirtyFlags;
      boolean itemOverlayVisible;
      boolean itemVideoPlayIconVisible;
      if (bindFlags != 0L) {
         // The overlay image shows only for a video that failed, and the loader only for a video
         // in progress; a photo hides both whatever those properties say.
         itemOverlayVisible = itemIsVideoFailed ? itemIsVideo : false;
         itemVideoPlayIconVisible = itemIsPlayIconVisible ? itemIsVideo : false;
      } else {
         itemOverlayVisible = false;
         itemVideoPlayIconVisible = false;
      }

      // Zoom is possible only for a non-video item that is not deleted by an admin. For example, a
      // photo not deleted sets bit 16, so itemIsZoomable is true; a deleted photo gives false.
      boolean itemIsZoomable = (16L & dirtyFlags) != 0L ? !itemIsDeleted : false;
      // The thumbnail is only needed when the attachment is a video
      String thumbnailUrl = (256L & dirtyFlags) != 0L && model != null ? model.getThumbnailUrl() : null;
      if (bindFlags != 0L) {
         // itemIsLoading stays false for videos, so zoom is enabled only through the non-video
         // path.
         if (itemIsNotVideo) {
            itemIsLoading = itemIsZoomable;
         }

         // A video shows its thumbnail in the photo view, while a photo shows its original url.
         // For example, an in-progress video that has not failed sets bits 256, 1024, 32 and 8, so
         // the photo view loads the thumbnail, zoom is off and the loader shows.
         photoUrl = itemIsVideo ? thumbnailUrl : videoUrl;
      }

      if (bindFlags != 0L) {
         // The deleted footer is shown exactly when the item was deleted by an admin.
         BindingAdapterFunctions.setVisibleFlag(this.includedFooter.getRoot(), itemIsDeleted);
         BindingAdapterFunctions.loadAttachmentImage(this.photoView, photoUrl);
         BindingAdapterFunctions.setZoomEnabled(this.photoView, itemIsLoading);
         BindingAdapterFunctions.setVisibleFlag(this.imageView, itemOverlayVisible);
         // The video view always receives the original url, even for a photo, and is shown only
         // when the item is a video.
         VideoIntentDelegateView.setVideoUrl(this.videoView, videoUrl);
         BindingAdapterFunctions.setVisibleFlag(this.videoView, itemIsVideo);
         BindingAdapterFunctions.setVisibleFlag(this.thumbnail, itemIsPlayable);
         BindingAdapterFunctions.setVisibleFlag(this.loaderView, itemVideoPlayIconVisible);
      }

      // Runs outside the bindFlags check, so a footer-only change still refreshes the footer.
      ViewDataBinding.executeBindingsOn(this.includedFooter);
   }

   @Override
   public void setItem(@Nullable AttachmentItemModel reviewAttachment) {
      // The mItem is stored before the flag is set, so the pass triggered here reads the new value.
      this.mItem = reviewAttachment;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      // Uses the same id that setVariable maps to setItem.
      this.notifyPropertyChanged(49);
      super.requestRebind();
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The footer observes LiveData with the same owner as this binding.
      this.includedFooter.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending if this binding or the footer has work left.
      return this.includedFooter.hasPendingBindings() ? true : false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigns 4 instead of OR-ing, which drops bits 1 and 2; that loses nothing, since bit 4
         // alone makes executeBindings read the item and set every view, and the footer is
         // invalidated separately.
         this.mDirtyFlags = 4L;
      }

      this.includedFooter.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Only id 49 is accepted; any other id returns false so the caller can tell it was not
      // handled.
      if (49 == variableId) {
         this.setItem((AttachmentItemModel)variable);
         return true;
      } else {
          return false;
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return switch (localFieldId) {
          // Local field 0 is the included footer, the single field counted in the constructor.
          case 0 -> this.onChangeIncludedFooter((ReviewDisplayLimitedAttachmentLogoBinding)object, fieldId);
          default -> false;
      };
   }

   private ReviewAttachmentPhotoBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      // The 1 is the observable field count (the footer). Slot 6 is the footer, slot 1 the photo
      // view and slot 4 the overlay image.
      super(
         bindingComponent,
         root,
         1,
         (ReviewDisplayLimitedAttachmentLogoBinding)bindings[6],
         (CustomPhotoView)bindings[1],
         (ImageView)bindings[4]
      );
      // Overwritten at once by invalidateAll, which sets the full-rebind bit.
      this.mDirtyFlags = -1L;
      // Registers the footer as contained, so its rebind requests go through this binding.
      this.setContainedBinding(this.includedFooter);
      this.photoView.setTag(null);
      this.imageView.setTag(null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.videoView = (VideoIntentDelegateView)bindings[2];
      this.videoView.setTag(null);
      this.thumbnail = (ImageView)bindings[3];
      this.thumbnail.setTag(null);
      this.loaderView = (GrayMiniLoaderView)bindings[5];
      this.loaderView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   static {
      // Seven slots: 0 root, 1 photo view, 2 video view, 3 thumbnail, 4 overlay image, 5 loader, 6
      // footer.
      includes = new ViewDataBinding.IncludedLayouts(7);
      // The root at slot 0 includes the footer layout, which is mapped to slot 6.
      includes.setIncludes(
         0,
         new String[]{"layout_review_display_limited_attachment_logo"},
         new int[]{6},
         new int[]{R.layout.layout_review_display_limited_attachment_logo}
      );
      // No views are located by id; every view comes from the slot table.
      viewsWithIds = null;
   }
}
