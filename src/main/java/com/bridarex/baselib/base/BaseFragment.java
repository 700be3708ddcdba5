package com.bridarex.baselib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.c0_2;

import app.dialog.LoadingDialog;

/**
 * Simpler base whose subclass supplies its view through createView, with optional refresh and
 * reconnect callbacks.
 */
public abstract class BaseFragment extends Fragment {
  public FragmentActivity activity;
  @Override
  public void G0(Bundle savedInstanceState) {
    super.G0(savedInstanceState);
    // onBeforeCreate runs after super.G0 and before listener registration.
    onBeforeCreate();
    if (this.usesAppCallbacks()) {
      BaseApplication base = BaseApplication.getInstance();


        base.setOnRefreshListener((this::onRefresh));
        base.setOnReconnectListener(this::onReconnect);


    }

  }

  @Override
  public View Q0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The dialog message is reset before every view creation.
    LoadingDialog.Companion.getInstance().withMessage("").updateMessage("");
    return this.createView();
  }

  @Override
  public void T0() {
    if (this.usesAppCallbacks()) {
      BaseApplication base = BaseApplication.getInstance();
      base.setOnRefreshListener(null);
        // Both application listeners are set to null here, whichever fragment registered them.
        base.setOnReconnectListener(null);
    }
    super.T0();
  }

  @Nullable
  @Override
  public Context H() {
    Context context = null;

    try {
      context = this.activity != null ? this.activity : (this.A() != null ? this.A() : c0_2.a());
    } catch (Exception e) {
      if (context == null) {
        context = BaseApplication.getInstance();
      }
    }

    return context;
  }

  @Override
  public void U1(@Nullable Bundle args) {
    try {
      super.U1(args);
    } catch (Exception ignored) {
      new StringBuilder().append("setArguments出现异常[").append(ignored.getMessage()).append("]");
    }

  }

  @Override
  public void I0(Activity activity) {
    super.I0(activity);
    // Hosts that are not a FragmentActivity throw ClassCastException here.
    this.activity = (FragmentActivity)activity;
  }

  /**
   * Returns null instead of throwing when G() fails.
   */
  public FragmentManager getFragmentManagerSafe() {
    try {
      return this.G();
    } catch (Exception ignored) {
      return null;
    }
  }

  public void onBeforeCreate() {
  }

  public boolean usesAppCallbacks() {
    return false;
  }

  public void dismissLoadingDialog() {
    try {
      // Failures from the shared dialog are swallowed so a missing host cannot crash the caller.
      LoadingDialog.Companion.getInstance().dismiss();
    } catch (Exception e) {
      new StringBuilder().append("加载弹窗出现异常[").append(e.getMessage()).append("]");
    }

  }

  public void showLoadingDialog() {
    try {
      LoadingDialog.Companion.getInstance().show(this.activity);
    } catch (Exception e) {
      new StringBuilder().append("加载弹窗出现异常[").append(e.getMessage()).append("]");
    }

  }

  public abstract View createView();

  public void onRefresh() {
  }

  public void onReconnect() {
  }
}
