/*
 * Declares suspending calls for talk lounge posts: presigned URL info for image names, creation
 * from an input model, editing info for an optional target, and mileage and points as Integers.
 * Two flags are each read as a Boolean and recorded by a matching save.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.CreateTalkLoungeInput;
import com.dordedor.zigzag.domain.model.CreatedTalkLoungeInfo;
import com.dordedor.zigzag.domain.model.PresignedUrlInfo;
import com.dordedor.zigzag.domain.model.TalkLoungeEditingInfo;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TalkLoungeRepository {

    /**
     * Takes the whole name list at once and resumes with a list, so several images need only one
     * call.
     */
    Object getTalkLoungePresignedImageUrlList(@NotNull List<String> imageNames, @NotNull Continuation<? super List<PresignedUrlInfo>> continuation);

    Object createTalkLoungeTalk(@NotNull CreateTalkLoungeInput createTalkLoungeInput, @NotNull Continuation<? super CreatedTalkLoungeInfo> continuation);

    /**
     * targetType and targetId are both nullable, so either or neither may be given.
     */
    Object getTalkLoungeEditingInfo(@Nullable String targetType, @Nullable String targetId, @NotNull Continuation<? super TalkLoungeEditingInfo> continuation);

    Object getAvailableMileage(@NotNull Continuation<? super Integer> continuation);

    Object getAvailablePoint(@NotNull Continuation<? super Integer> continuation);

    Object canShowPickOneTooltip(@NotNull Continuation<? super Boolean> continuation);

    /**
     * Takes nothing but the Continuation, so callers cannot choose what is recorded; the same
     * holds for saveCheckedRewardGuide.
     */
    Object saveClosePickOneTooltip(@NotNull Continuation<? super Unit> continuation);

    Object isCheckedRewardGuide(@NotNull Continuation<? super Boolean> continuation);

    Object saveCheckedRewardGuide(@NotNull Continuation<? super Unit> continuation);
}
