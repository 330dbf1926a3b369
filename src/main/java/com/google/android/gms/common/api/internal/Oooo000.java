/*
 * Holds the pending calls of one API client and runs them on the manager handler's thread. Most
 * methods check for that thread first. When the client is connected, a call runs at once;
 * otherwise the call is queued and a connection is started. On connect, the stored failure is
 * dropped, listeners hear of success, resume timeouts are cancelled, the queue is drained and an
 * idle check is scheduled. On suspension or failure, delayed handler messages keyed by the API key
 * drive reconnecting or failing the queue. Calls whose required features the client lacks wait
 * under an Oooo0 key, which OooOoo retries and OooOooO abandons.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import unnamed.Api;
import unnamed.ApiClientFactory;
import unnamed.ApiKey;
import unnamed.ConnectionResult;
import unnamed.CompletionListener;
import unnamed.FeatureApiCall;
import unnamed.FeatureUtils;
import unnamed.Feature;
import unnamed.GoogleApiClient;
import unnamed.ListenerKey;
import unnamed.ObjectHelper;
import unnamed.PendingRetry;
import unnamed.Preconditions;
import unnamed.PlayServicesClient;
import unnamed.SignInClient;
import unnamed.UnsupportedApiException;

/** Runs the queued API calls of one client, connecting, resuming and retrying as needed. */
public final class Oooo000 implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
   // set while waiting to resume a suspended connection
   private boolean OooOOOO;
   /**
    * Owning manager; its handler (GoogleApiManager.OooOOO) supplies the looper and message queue
    * for every delayed step here.
    */
   final GoogleApiManager OooOOoo;
   // calls waiting to be executed
   private final Queue OooO0oO;
   // listeners told of the next connection result
   private final Set OooOO0O;
   /**
    * Keyed by ListenerKey with PendingRetry values; each runnable runs on suspension, and while
    * the map is not empty the idle check never disconnects.
    */
   private final Map OooOO0o;
   // feature keys that queued calls are waiting for
   private final List OooOOOo;
   // last failed result, kept while no calls are queued
   @Nullable
   private ConnectionResult OooOOo0;
   /**
    * Counter raised only by Oooo00o and read by OooOo00.
    */
   private int OooOOo;
   @NotOnlyInitialized
   private final Api.Client OooO0oo;
   /**
    * The object of most delayed messages, so removeMessages can cancel them for this client alone.
    */
   private final ApiKey OooO;
   /**
    * Told of suspensions, reset by Oooo0o, asked by OooOOo whether to keep an idle connection, and
    * handed to every call before the call runs.
    */
   private final OooO OooOO0;
   /**
    * Session id sent to the manager together with failed results.
    */
   private final int OooOOO0;
   /**
    * Present only when the client requires sign-in; otherwise null.
    */
   @Nullable
   private final SignInClient OooOOO;

   @WorkerThread
   public Oooo000(GoogleApiManager manager, ApiClientFactory factory) {
      this.OooOOoo = manager;
      this.OooO0oO = new LinkedList();
      this.OooOO0O = new HashSet();
      this.OooOO0o = new HashMap();
      this.OooOOOo = new ArrayList();
      this.OooOOo0 = null;
      this.OooOOo = 0;
      this.OooO0oo = factory.createClient(GoogleApiManager.OooOOO(manager).getLooper(), this);
      this.OooO = factory.getApiKey();
      this.OooOO0 = new OooO();
      this.OooOOO0 = factory.getSessionId();
      if (this.OooO0oo.requiresSignIn()) {
         this.OooOOO = factory.createSignInClient(GoogleApiManager.OooOOO0(manager), GoogleApiManager.OooOOO(manager));
      } else {
         this.OooOOO = null;
      }

   }

   /**
    * Fails queued calls with exactly one of status or exception. With matchingStateOnly, only
    * calls whose OooO00o field is 2 are failed and removed, and the others stay queued.
    */
   @WorkerThread
   private final void OooO(@Nullable Status status, @Nullable Exception exception, boolean matchingStateOnly) {
      Preconditions.checkHandlerThread(GoogleApiManager.OooOOO(this.OooOOoo));
      boolean statusMissing;
      if (status != null) {
         statusMissing = false;
      } else {
         statusMissing = true;
      }

      boolean exceptionMissing;
      if (exception == null) {
         exceptionMissing = true;
      } else {
         exceptionMissing = false;
      }

      // The two flags differ only when exactly one argument is given; both null or both set
      // throws.
      if (statusMissing != exceptionMissing) {
         Iterator iterator = this.OooO0oO.iterator();

         while(iterator.hasNext()) {
            o0Oo0oo call = (o0Oo0oo)iterator.next();
            if (!matchingStateOnly || call.OooO00o == 2) {
               if (status != null) {
                  call.OooO00o(status);
               } else {
                  call.OooO0O0(exception);
               }

               // Removing through the iterator keeps the loop valid while the queue shrinks.
               iterator.remove();
            }
         }

      } else {
         throw new IllegalArgumentException("Status XOR exception should be null");
      }
   }

   /** Returns the first required feature that the client lacks or has in an older version. */
   @Nullable
   @WorkerThread
   private final Feature OooO0OO(@Nullable Feature[] requiredFeatures) {
      // A null or empty requirement list returns null, meaning nothing is missing.
      if (requiredFeatures != null && requiredFeatures.length != 0) {
         Feature[] available = this.OooO0oo.getAvailableFeatures();
         // A client that reports null features counts as having none, so the first required
         // feature is then returned.
         if (available == null) {
            available = new Feature[0];
         }

         // Maps feature name to available version; a repeated name keeps the last version listed.
         Map versions = new ArrayMap<>(available.length);
         int count = available.length;

         Feature feature;
         for(int i = 0; i < count; ++i) {
            feature = available[i];
            versions.put(feature.getName(), feature.getVersion());
         }

         count = requiredFeatures.length;

         for(int j = 0; j < count; ++j) {
            feature = requiredFeatures[j];
            Long version = (Long)versions.get(feature.getName());
            // Example: the client has (x, 2). A required (x, 3) is returned because 2 < 3, while a
            // required (x, 1) passes.
            if (version == null || version < feature.getVersion()) {
               return feature;
            }
         }
      }

      return null;
   }

   @WorkerThread
   private final void OooO0o0(ConnectionResult result) {
      // Each listener gets the API key and the result, plus the remote service identifier only on
      // success. The set is then cleared, so a listener hears one result.
      for (CompletionListener listener : (Set<CompletionListener>) this.OooOO0O) {
         String identifier;
         if (ObjectHelper.equal(result, ConnectionResult.SUCCESS)) {
            identifier = this.OooO0oo.getRemoteServiceIdentifier();
         } else {
            identifier = null;
         }

         listener.onComplete(this.OooO, result, identifier);
      }

      this.OooOO0O.clear();
   }

   @WorkerThread
   private final void OooO0oo(Status status) {
      Preconditions.checkHandlerThread(GoogleApiManager.OooOOO(this.OooOOoo));
      this.OooO(status, null, false);
   }

   @WorkerThread
   private final void OooOO0() {
      // Walks a snapshot so that handled calls can be removed from the live queue during the loop.
      // The loop stops as soon as the client disconnects, for example after a DeadObjectException,
      // and the rest stay queued. Calls waiting on a feature also stay queued.
      ArrayList calls = new ArrayList(this.OooO0oO);
      int count = calls.size();

      for(int i = 0; i < count; ++i) {
         o0Oo0oo call = (o0Oo0oo)calls.get(i);
         if (!this.OooO0oo.isConnected()) {
            return;
         }

         if (this.OooOOOo(call)) {
            this.OooO0oO.remove(call);
         }
      }

   }

   @WorkerThread
   private final void OooOO0O() {
      this.OooOooo();
      this.OooO0o0(ConnectionResult.SUCCESS);
      this.OooOOOO();
      Iterator iterator = this.OooOO0o.values().iterator();

      if (iterator.hasNext()) {
         // fails with a NullPointerException while any entry is pending
         Objects.requireNonNull((PendingRetry) iterator.next());
         throw null;
      } else {
         this.OooOO0();
         this.OooOOO0();
      }
   }

   @WorkerThread
   private final void OooOO0o(int cause) {
      this.OooOooo();
      this.OooOOOO = true;
      String endpoint = this.OooO0oo.getEndpointPackageName();
      this.OooOO0.OooO0OO(cause, endpoint);
      GoogleApiManager manager = this.OooOOoo;
      GoogleApiManager.OooOOO(manager).sendMessageDelayed(Message.obtain(GoogleApiManager.OooOOO(manager), 9, this.OooO), 5000L);
      manager = this.OooOOoo;
      GoogleApiManager.OooOOO(manager).sendMessageDelayed(Message.obtain(GoogleApiManager.OooOOO(manager), 11, this.OooO), 120000L);
      GoogleApiManager.OooOo0(this.OooOOoo).OooO0OO();
      Iterator iterator = this.OooOO0o.values().iterator();

      while(iterator.hasNext()) {
         PendingRetry retry = (PendingRetry)iterator.next();
         retry.runnable.run();
      }

   }

   @WorkerThread
   private final void OooOOO(o0Oo0oo call) {
      call.OooO0Oo(this.OooOO0, this.OooO00o());

      try {
         call.OooO0OO(this);
      } catch (DeadObjectException e) {
         this.onConnectionSuspended(1);
         this.OooO0oo.disconnect("DeadObjectException thrown while running ApiCallRunner.");
      }

   }

   private final void OooOOO0() {
      // Replaces any pending message 12 for this key with one delayed by the manager's OooOO0o
      // interval. Each run of a call therefore pushes that check later.
      ApiKey key = this.OooO;
      GoogleApiManager.OooOOO(this.OooOOoo).removeMessages(12, key);
      key = this.OooO;
      GoogleApiManager manager = this.OooOOoo;
      GoogleApiManager.OooOOO(manager).sendMessageDelayed(GoogleApiManager.OooOOO(manager).obtainMessage(12, key), GoogleApiManager.OooOO0o(this.OooOOoo));
   }

   @WorkerThread
   private final void OooOOOO() {
      if (this.OooOOOO) {
         GoogleApiManager.OooOOO(this.OooOOoo).removeMessages(11, this.OooO);
         GoogleApiManager.OooOOO(this.OooOOoo).removeMessages(9, this.OooO);
         this.OooOOOO = false;
      }

   }

   /** Runs the call if the client has its features; returns false when it must wait. */
   @WorkerThread
   private final boolean OooOOOo(o0Oo0oo call) {
      // Calls that declare no required features run at once.
      if (!(call instanceof FeatureApiCall)) {
         this.OooOOO(call);
         return true;
      } else {
         FeatureApiCall featureCall = (FeatureApiCall)call;
         Feature missing = this.OooO0OO(featureCall.getRequiredFeatures(this));
         if (missing == null) {
            this.OooOOO(call);
            return true;
         } else {
            String clientName = this.OooO0oo.getClass().getName();
            String featureName = missing.getName();
            long featureVersion = missing.getVersion();
            // the message is built but never logged
            StringBuilder message = new StringBuilder();
            message.append(clientName).append(" could not execute call because it requires feature (").append(featureName).append(", ").append(featureVersion).append(").");
            // A call is held only when the manager's OooO0OO is true and the call is retryable.
            // Otherwise it fails with UnsupportedApiException and counts as handled.
            if (GoogleApiManager.OooO0OO(this.OooOOoo) && featureCall.isRetryable(this)) {
               Oooo0 featureKey = new Oooo0(this.OooO, missing, null);
               // Keys match by API key and feature. A second call waiting for the same feature
               // therefore restarts the 5 s message 15 of the existing key instead of adding a
               // duplicate.
               int index = this.OooOOOo.indexOf(featureKey);
               if (index >= 0) {
                  Oooo0 existing = (Oooo0)this.OooOOOo.get(index);
                  GoogleApiManager.OooOOO(this.OooOOoo).removeMessages(15, existing);
                  GoogleApiManager manager = this.OooOOoo;
                  GoogleApiManager.OooOOO(manager).sendMessageDelayed(Message.obtain(GoogleApiManager.OooOOO(manager), 15, existing), 5000L);
               } else {
                  // A new key gets message 15 after 5 s and message 16 after 120 s; OooOooO
                  // removes both when the key is dropped.
                  this.OooOOOo.add(featureKey);
                  GoogleApiManager manager = this.OooOOoo;
                  GoogleApiManager.OooOOO(manager).sendMessageDelayed(Message.obtain(GoogleApiManager.OooOOO(manager), 15, featureKey), 5000L);
                  manager = this.OooOOoo;
                  GoogleApiManager.OooOOO(manager).sendMessageDelayed(Message.obtain(GoogleApiManager.OooOOO(manager), 16, featureKey), 120000L);
                  // A result with code 2 goes first to OooOOo0, and then to the manager's OooO0o0
                  // only if OooOOo0 declines it.
                  ConnectionResult result = new ConnectionResult(2, null);
                  if (!this.OooOOo0(result)) {
                     this.OooOOoo.OooO0o0(result, this.OooOOO0);
                  }
               }

               // Returning false leaves the call in the queue.
               return false;
            } else {
               featureCall.OooO0O0(new UnsupportedApiException(missing));
               return true;
            }
         }
      }
   }

   @WorkerThread
   private final boolean OooOOo(boolean reschedule) {
      Preconditions.checkHandlerThread(GoogleApiManager.OooOOO(this.OooOOoo));
      if (this.OooO0oo.isConnected() && this.OooOO0o.isEmpty()) {
         if (!this.OooOO0.OooO0o0()) {
            this.OooO0oo.disconnect("Timing out service connection.");
            return true;
         }

         if (reschedule) {
            this.OooOOO0();
         }
      }

      return false;
   }

   @WorkerThread
   private final boolean OooOOo0(@NonNull ConnectionResult result) {
      // Under the manager's lock, passes the result and session id to the manager's OooOOo object.
      // This happens only when that object exists and the manager's OooOo set contains this API
      // key. True means the result was taken.
      synchronized (GoogleApiManager.OooOo0O()) {
         GoogleApiManager manager = this.OooOOoo;
         if (GoogleApiManager.OooOOo(manager) == null || !GoogleApiManager.OooOo(manager).contains(this.OooO)) {
            return false;
         }

         GoogleApiManager.OooOOo(this.OooOOoo).OooO0oo(result, this.OooOOO0);
         return true;
      }
   }

   /**
    * Retries calls waiting on this key unless the key is gone or the runner is resuming. It
    * reconnects when disconnected; otherwise it drains the queue again, where a still missing
    * feature restarts the 5 s message.
    */
   static void OooOoo(Oooo000 clientRunner, Oooo0 featureKey) {
      if (clientRunner.OooOOOo.contains(featureKey) && !clientRunner.OooOOOO) {
         if (!clientRunner.OooO0oo.isConnected()) {
            clientRunner.Oooo000();
         } else {
            clientRunner.OooOO0();
         }
      }

   }

   /**
    * Abandons a feature key that is still waiting. It cancels the key's messages 15 and 16 and
    * fails, with UnsupportedApiException, each queued feature call whose requirements contain that
    * feature. Matches are collected first and removed afterwards.
    */
   static void OooOooO(Oooo000 clientRunner, Oooo0 featureKey) {
      if (clientRunner.OooOOOo.remove(featureKey)) {
         GoogleApiManager.OooOOO(clientRunner.OooOOoo).removeMessages(15, featureKey);
         GoogleApiManager.OooOOO(clientRunner.OooOOoo).removeMessages(16, featureKey);
         Feature feature = Oooo0.OooO00o(featureKey);
         ArrayList affected = new ArrayList(clientRunner.OooO0oO.size());
         Iterator iterator = clientRunner.OooO0oO.iterator();

         while(iterator.hasNext()) {
            o0Oo0oo call = (o0Oo0oo)iterator.next();
            if (call instanceof FeatureApiCall) {
               Feature[] required = ((FeatureApiCall)call).getRequiredFeatures(clientRunner);
               if (required != null && FeatureUtils.containsFeature(required, feature)) {
                  affected.add(call);
               }
            }
         }

         int count = affected.size();

         for(int i = 0; i < count; ++i) {
            o0Oo0oo call = (o0Oo0oo)affected.get(i);
            clientRunner.OooO0oO.remove(call);
            call.OooO0O0(new UnsupportedApiException(feature));
         }
      }

   }

   @Override
   public final void onConnectionSuspended(int cause) {
      GoogleApiManager manager = this.OooOOoo;
      // Handles the callback directly on the handler's thread and otherwise posts it there, so
      // state changes stay on one thread.
      if (Looper.myLooper() == GoogleApiManager.OooOOO(manager).getLooper()) {
         this.OooOO0o(cause);
      } else {
         GoogleApiManager.OooOOO(this.OooOOoo).post(new OooOOOO(this, cause));
      }

   }

   @Override
   public final void onConnected(@Nullable Bundle connectionHint) {
      GoogleApiManager manager = this.OooOOoo;
      // Same thread rule as for suspension: run now on the handler's looper, otherwise post an
      // OooOOO.
      if (Looper.myLooper() == GoogleApiManager.OooOOO(manager).getLooper()) {
         this.OooOO0O();
      } else {
         GoogleApiManager.OooOOO(this.OooOOoo).post(new OooOOO(this));
      }

   }

   @WorkerThread
   public final void Oooo0(@NonNull ConnectionResult result, @Nullable Exception exception) {
      Preconditions.checkHandlerThread(GoogleApiManager.OooOOO(this.OooOOoo));
      // Any sign-in client is disconnected before the failure is handled.
      SignInClient signIn = this.OooOOO;
      if (signIn != null) {
         signIn.disconnect();
      }

      this.OooOooo();
      GoogleApiManager.OooOo0(this.OooOOoo).OooO0OO();
      this.OooO0o0(result);
      // For a PlayServicesClient failure with any code except 24, this sets the manager's flag
      // through OooOoO0 and schedules message 19 after 300 s.
      if (this.OooO0oo instanceof PlayServicesClient && result.getErrorCode() != 24) {
         GoogleApiManager.OooOoO0(this.OooOOoo, true);
         GoogleApiManager manager = this.OooOOoo;
         GoogleApiManager.OooOOO(manager).sendMessageDelayed(GoogleApiManager.OooOOO(manager).obtainMessage(19), 300000L);
      }

      // Code 4 fails all queued calls with the manager's OooOOOo status.
      if (result.getErrorCode() == 4) {
         this.OooO0oo(GoogleApiManager.OooOOOo());
      } else {
         // With nothing queued, the result is only stored, so a later Oooo00O can replay it when
         // it has a resolution.
         if (this.OooO0oO.isEmpty()) {
            this.OooOOo0 = result;
            return;
         }

         // A failure carrying an exception fails every queued call with that exception.
         if (exception != null) {
            Preconditions.checkHandlerThread(GoogleApiManager.OooOOO(this.OooOOoo));
            this.OooO(null, exception, false);
            return;
         }

         if (!GoogleApiManager.OooO0OO(this.OooOOoo)) {
            this.OooO0oo(GoogleApiManager.OooOOo0(this.OooO, result));
            return;
         }

         // Fails only the calls in state 2 first; the remaining calls go on only if the result is
         // not taken by OooOOo0 or the manager.
         this.OooO(GoogleApiManager.OooOOo0(this.OooO, result), null, true);
         if (this.OooO0oO.isEmpty()) {
            return;
         }

         if (this.OooOOo0(result)) {
            return;
         }

         if (this.OooOOoo.OooO0o0(result, this.OooOOO0)) {
            return;
         }

         // Code 18, or a resume already under way, waits 5 s for message 9 instead of failing the
         // rest.
         if (result.getErrorCode() == 18) {
            this.OooOOOO = true;
         }

         if (this.OooOOOO) {
            GoogleApiManager manager = this.OooOOoo;
            GoogleApiManager.OooOOO(manager).sendMessageDelayed(Message.obtain(GoogleApiManager.OooOOO(manager), 9, this.OooO), 5000L);
            return;
         }

         // Any call still queued fails with a status built from the key and the result.
         this.OooO0oo(GoogleApiManager.OooOOo0(this.OooO, result));
      }

   }

   /** Starts connecting the client unless it is connected or already connecting. */
   @WorkerThread
   public final void Oooo000() {
      Preconditions.checkHandlerThread(GoogleApiManager.OooOOO(this.OooOOoo));
      if (!this.OooO0oo.isConnected() && !this.OooO0oo.isConnecting()) {
         try {
            GoogleApiManager manager = this.OooOOoo;
            // A non-zero availability from the manager's check is reported as a failure with that
            // code, and no connect is tried.
            int availability = GoogleApiManager.OooOo0(manager).OooO0O0(GoogleApiManager.OooOOO0(manager), this.OooO0oo);
            if (availability != 0) {
               ConnectionResult result = new ConnectionResult(availability, null);
               String clientName = this.OooO0oo.getClass().getName();
               String resultText = result.toString();
               // the message is built but never logged
               StringBuilder message = new StringBuilder(clientName.length() + 35 + resultText.length());
               message.append("The service for ").append(clientName).append(" is not available: ").append(resultText);
               this.Oooo0(result, null);
               return;
            }
         } catch (IllegalStateException e) {
            // An IllegalStateException from the check becomes code 10 carrying the exception, so
            // queued calls fail with it.
            this.Oooo0(new ConnectionResult(10), e);
            return;
         }

         GoogleApiManager manager = this.OooOOoo;
         Api.Client client = this.OooO0oo;
         ApiKey key = this.OooO;
         o0OoOo0 callbacks = new o0OoOo0(manager, client, key);
         if (client.requiresSignIn()) {
            // The sign-in client shares the same callbacks object as the connect call.
            Preconditions.checkNotNull(this.OooOOO).setCallbacks(callbacks);
         }

         try {
            this.OooO0oo.connect(callbacks);
         } catch (SecurityException e) {
            // A SecurityException from connect is handled the same way, as code 10 with the
            // exception.
            this.Oooo0(new ConnectionResult(10), e);
         }

      }
   }

   @WorkerThread
   public final void Oooo00O(o0Oo0oo call) {
      Preconditions.checkHandlerThread(GoogleApiManager.OooOOO(this.OooOOoo));
      if (this.OooO0oo.isConnected()) {
         if (this.OooOOOo(call)) {
            this.OooOOO0();
            return;
         }

         this.OooO0oO.add(call);
      } else {
         this.OooO0oO.add(call);
         ConnectionResult lastResult = this.OooOOo0;
         if (lastResult != null && lastResult.hasResolution()) {
            this.Oooo0(this.OooOOo0, null);
            return;
         }

         this.Oooo000();
      }

   }

   @WorkerThread
   public final void Oooo0O0(@NonNull ConnectionResult result) {
      Preconditions.checkHandlerThread(GoogleApiManager.OooOOO(this.OooOOoo));
      Api.Client client = this.OooO0oo;
      String clientName = client.getClass().getName();
      String resultText = String.valueOf(result);
      client.disconnect((new StringBuilder(clientName.length() + 23 + resultText.length())).append("onSignInFailed for ").append(clientName).append(" with ").append(resultText).toString());
      this.Oooo0(result, null);
   }

   @WorkerThread
   public final void Oooo0OO(CompletionListener listener) {
      Preconditions.checkHandlerThread(GoogleApiManager.OooOOO(this.OooOOoo));
      this.OooOO0O.add(listener);
   }

   @WorkerThread
   public final void Oooo0o() {
      Preconditions.checkHandlerThread(GoogleApiManager.OooOOO(this.OooOOoo));
      this.OooO0oo(GoogleApiManager.OooOOOo);
      this.OooOO0.OooO0Oo();
      Set keys = this.OooOO0o.keySet();
      ListenerKey[] listenerKeys = (ListenerKey[])keys.toArray(new ListenerKey[0]);
      int count = listenerKeys.length;

      for(int i = 0; i < count; ++i) {
         ListenerKey listenerKey = listenerKeys[i];
         this.Oooo00O(new o0OOO0o(listenerKey, new TaskCompletionSource()));
      }

      this.OooO0o0(new ConnectionResult(4));
      if (this.OooO0oo.isConnected()) {
         this.OooO0oo.post(new OooOo(this));
      }

   }

   @WorkerThread
   public final void Oooo0o0() {
      Preconditions.checkHandlerThread(GoogleApiManager.OooOOO(this.OooOOoo));
      if (this.OooOOOO) {
         this.Oooo000();
      }

   }

   @WorkerThread
   public final void Oooo0oO() {
      Preconditions.checkHandlerThread(GoogleApiManager.OooOOO(this.OooOOoo));
      if (this.OooOOOO) {
         this.OooOOOO();
         GoogleApiManager manager = this.OooOOoo;
         Status status;
         if (GoogleApiManager.OooOOOO(manager).OooO0oO(GoogleApiManager.OooOOO0(manager)) == 18) {
            status = new Status(21, "Connection timed out waiting for Google Play services update to complete.");
         } else {
            status = new Status(22, "API failed to connect while resuming due to an unknown error.");
         }

         this.OooO0oo(status);
         this.OooO0oo.disconnect("Timing out connection while resuming.");
      }

   }

   /**
    * Static accessors expose private fields and methods to other classes in the package.
    */
   static ApiKey OooOo(Oooo000 clientRunner) {
      return clientRunner.OooO;
   }

   static Api.Client OooOo0O(Oooo000 clientRunner) {
      return clientRunner.OooO0oo;
   }

   static void OooOoO(Oooo000 clientRunner, Status status) {
      clientRunner.OooO0oo(status);
   }

   static void OooOoOO(Oooo000 clientRunner) {
      clientRunner.OooOO0O();
   }

   static void OooOoo0(Oooo000 clientRunner, int cause) {
      clientRunner.OooOO0o(cause);
   }

   static boolean Oooo(Oooo000 clientRunner, boolean reschedule) {
      return clientRunner.OooOOo(false);
   }

   static boolean Oooo0oo(Oooo000 clientRunner) {
      return clientRunner.OooOOOO;
   }

   public final boolean OooO00o() {
      return this.OooO0oo.requiresSignIn();
   }

   @ResultIgnorabilityUnspecified
   @WorkerThread
   public final boolean OooO0O0() {
      return this.OooOOo(true);
   }

   @Override
   @WorkerThread
   public final void onConnectionFailed(@NonNull ConnectionResult result) {
      this.Oooo0(result, null);
   }

   public final int OooOOoo() {
      return this.OooOOO0;
   }

   @Nullable
   @WorkerThread
   public final ConnectionResult OooOo0() {
      Preconditions.checkHandlerThread(GoogleApiManager.OooOOO(this.OooOOoo));
      return this.OooOOo0;
   }

   @WorkerThread
   final int OooOo00() {
      return this.OooOOo;
   }

   public final Api.Client OooOo0o() {
      return this.OooO0oo;
   }

   public final Map OooOoO0() {
      return this.OooOO0o;
   }

   @WorkerThread
   public final void OooOooo() {
      Preconditions.checkHandlerThread(GoogleApiManager.OooOOO(this.OooOOoo));
      this.OooOOo0 = null;
   }

   @WorkerThread
   final void Oooo00o() {
      ++this.OooOOo;
   }

   final boolean OoooO00() {
      return this.OooO0oo.isConnected();
   }
}
