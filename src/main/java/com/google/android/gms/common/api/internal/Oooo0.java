/*
 * Value key pairing an API key with a feature; equality and hashing use both fields, so list
 * lookups and removal of delayed handler messages match any instance built from the same two
 * values.
 */
package com.google.android.gms.common.api.internal;

import androidx.annotation.Nullable;

import unnamed.AccessMarker;
import unnamed.ApiKey;
import unnamed.Feature;
import unnamed.ObjectHelper;

/** Pairs an API key with a feature that queued calls are waiting for. */
final class Oooo0 {
   private final ApiKey OooO00o;
   private final Feature OooO0O0;

   /**
    * Compares both fields with ObjectHelper.equal, so indexOf, contains and remove on a list of
    * these keys find an equal key even when it is a different instance.
    */
   @Override
   public final boolean equals(@Nullable Object other) {
      if (other != null && other instanceof Oooo0) {
         Oooo0 that = (Oooo0)other;
         return ObjectHelper.equal(this.OooO00o, that.OooO00o) && ObjectHelper.equal(this.OooO0O0, that.OooO0O0);
      } else {
         return false;
      }
   }

   Oooo0(ApiKey key, Feature feature, AccessMarker marker) {
      this.OooO00o = key;
      this.OooO0O0 = feature;
   }

   /**
    * Static accessors let the runner in the same package read the feature and the key.
    */
   static Feature OooO00o(Oooo0 featureKey) {
      return featureKey.OooO0O0;
   }

   static ApiKey OooO0O0(Oooo0 featureKey) {
      return featureKey.OooO00o;
   }

   /**
    * Hashes the same two fields that equals compares, so equal keys hash alike.
    */
   @Override
   public final int hashCode() {
      return ObjectHelper.hashCode(this.OooO00o, this.OooO0O0);
   }

   @Override
   public final String toString() {
      return ObjectHelper.toStringHelper(this).add("key", this.OooO00o).add("feature", this.OooO0O0).toString();
   }
}
