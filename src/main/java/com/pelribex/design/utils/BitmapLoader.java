/*
 * Downloads and decodes an image on the calling thread, blocking until the stream has been read.
 * Every Throwable from building the URL, opening it, decoding or closing is caught and turned into
 * a Result failure.
 */
package com.pelribex.design.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.URL;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BitmapLoader {
   @NotNull
   public static final BitmapLoader Instance = new BitmapLoader();

   // Returns null when opening the URL or decoding the image fails.
   @Nullable
   public final Bitmap loadBitmap(@Nullable String url) {
      Object result;
      try {
         InputStream stream = FirebasePerfUrlConnection.openStream(new URL(url));
         Bitmap bitmap;
         try {
            bitmap = BitmapFactory.decodeStream(stream);
         } catch (Throwable error) {
            // On a decode error the stream is closed with that error as the primary one, then the
            // error is rethrown to the outer catch.
            CloseableKt.closeFinally(stream, error);
            throw error;
         }

         CloseableKt.closeFinally(stream, null);
         result = bitmap;
      } catch (Throwable error) {
         result = ResultKt.createFailure(error);
      }

      return (Bitmap) (!(result instanceof Result.Failure) ? result : null);
   }

   private BitmapLoader() {
   }
}
