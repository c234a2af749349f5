/*
 * Defines the contract a saved-items container uses to receive edit state, plus an immutable value
 * type bundling three flags: edit mode, folder enabled, and whether the screen came from a
 * product. Callers either push a whole SavedEditInfo through updateEditInfo or change single flags
 * through setFolderEnabled and setEditMode. SavedEditInfo gives copying with per-field defaults,
 * and value equality and hashing over all three flags.
 */
package com.dordedor.zigzag.presentation.ui.saved.container;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SavedEditView {
    void updateEditInfo(@NotNull SavedEditInfo savedEditInfo);

    void setFolderEnabled(boolean enabled);

    void setEditMode(boolean editMode);

    @StabilityInferred(parameters = 1)
    public static final class SavedEditInfo {
        public static final int $stable = 0;
        private final boolean fromProduct;
        private final boolean isEditMode;
        private final boolean isEnabledFolder;

        public SavedEditInfo(boolean isEditMode, boolean isEnabledFolder, boolean fromProduct) {
            this.isEditMode = isEditMode;
            this.isEnabledFolder = isEnabledFolder;
            this.fromProduct = fromProduct;
        }

        /**
         * Each set bit in mask keeps the current instance's value instead of the argument: bit 1
         * keeps edit mode, bit 2 keeps the folder flag, bit 4 keeps fromProduct. For example, mask
         * 6 with isEditMode true returns a copy with edit mode on and the other two flags
         * unchanged.
         */
        public static SavedEditInfo copy$default(SavedEditInfo savedEditInfo, boolean isEditMode, boolean isEnabledFolder, boolean fromProduct, int mask, Object obj) {
            if ((mask & 1) != 0) {
                isEditMode = savedEditInfo.isEditMode;
            }
            if ((mask & 2) != 0) {
                isEnabledFolder = savedEditInfo.isEnabledFolder;
            }
            if ((mask & 4) != 0) {
                fromProduct = savedEditInfo.fromProduct;
            }
            return savedEditInfo.copy(isEditMode, isEnabledFolder, fromProduct);
        }

        public final boolean component1() {
            return this.isEditMode;
        }

        private final boolean component2() {
            return this.isEnabledFolder;
        }

        private final boolean component3() {
            return this.fromProduct;
        }

        @NotNull
        public final SavedEditInfo copy(boolean isEditMode, boolean isEnabledFolder, boolean fromProduct) {
            return new SavedEditInfo(isEditMode, isEnabledFolder, fromProduct);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SavedEditInfo)) {
                return false;
            }
            SavedEditInfo savedEditInfo = (SavedEditInfo) obj;
            // Compares all three flags, matching the fields hashCode uses, so equal instances
            // always hash alike.
            return this.isEditMode == savedEditInfo.isEditMode && this.isEnabledFolder == savedEditInfo.isEnabledFolder && this.fromProduct == savedEditInfo.fromProduct;
        }

        public final boolean isEditModeOn() {
            return this.isEditMode;
        }

        /**
         * True only when both the folder flag and fromProduct are set; for example (edit true,
         * folder true, fromProduct false) gives false.
         */
        public final boolean isFolderEnabledFromProduct() {
            return this.isEnabledFolder && this.fromProduct;
        }

        public final boolean isFromProductOn() {
            return this.fromProduct;
        }

        @Override
        public int hashCode() {
            // Folds the flags in field order with multiplier 31, so swapping two differing flags
            // changes the hash.
            return (((Boolean.hashCode(this.isEditMode) * 31) + Boolean.hashCode(this.isEnabledFolder)) * 31) + Boolean.hashCode(this.fromProduct);
        }

        @Override
        @NotNull
        public String toString() {
            return "SavedEditInfo(isEditMode=" + this.isEditMode + ", _isEnabledFolder=" + this.isEnabledFolder + ", fromProduct=" + this.fromProduct + ")";
        }
    }
}
