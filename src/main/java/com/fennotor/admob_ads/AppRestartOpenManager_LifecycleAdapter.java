/*
 * Passes lifecycle events on to AppRestartOpenManager. Only ON_START reaches its onStart, and only
 * when no MethodCallsLogger is given or the logger approves the call. onAny dispatches return at
 * once.
 */
package com.fennotor.admob_ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppRestartOpenManager_LifecycleAdapter
  implements GeneratedAdapter {
  final AppRestartOpenManager mReceiver;
  
  AppRestartOpenManager_LifecycleAdapter(AppRestartOpenManager receiver)
  {
    this.mReceiver = receiver;
  }
  
  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger)
  {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START && (!hasLogger || logger.approveCall("onStart", 1))) {
      this.mReceiver.onStart();
    }
  }
}
