/*
 * Base fragment whose subclasses build their whole view in createView and load data in initData,
 * which onViewCreated calls once that view exists. The shared loading dialog's message is cleared
 * before each view is created. When usesAppCallbacks returns true, onCreate hands this fragment's
 * onRefresh and onReconnect to the application singleton, and onDestroyView passes null to the
 * same setters. The activity field is filled in onAttach and read by getContext and
 * showLoadingDialog.
 */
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

import com.blankj.utilcode.util.Utils;

import app.dialog.LoadingDialog;

public abstract class BaseFragment extends Fragment {
  public FragmentActivity activity;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // onBeforeCreate runs after super.onCreate and before listener registration.
    onBeforeCreate();
    if (this.usesAppCallbacks()) {
      BaseApplication base = BaseApplication.getInstance();


        base.setOnRefreshListener((this::onRefresh));
        base.setOnReconnectListener(this::onReconnect);


    }

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LoadingDialog.Companion.getInstance().withMessage("").updateMessage("");
    // Whatever createView returns, including null, becomes the fragment's view; onViewCreated and
    // initData run only for a non-null view.
    return this.createView();
  }

  @Override
  public void onDestroyView() {
    if (this.usesAppCallbacks()) {
      BaseApplication base = BaseApplication.getInstance();
      base.setOnRefreshListener(null);
        base.setOnReconnectListener(null);
    }
    super.onDestroyView();
  }

  @Nullable
  @Override
  public Context getContext() {
    Context context = null;

    try {
      context = this.activity != null ? this.activity : (this.getActivity() != null ? this.getActivity() : Utils.getApp());
    } catch (Exception e) {
      if (context == null) {
        context = BaseApplication.getInstance();
      }
    }

    return context;
  }

  @Override
  public void setArguments(@Nullable Bundle args) {
    try {
      super.setArguments(args);
    } catch (Exception ignored) {
      new StringBuilder().append("setArguments出现异常[").append(ignored.getMessage()).append("]");
    }

  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The host must be a FragmentActivity, or this cast throws ClassCastException during
    // attachment.
    this.activity = (FragmentActivity)activity;
  }

  /**
   * Returns null instead of throwing when getParentFragmentManager() fails.
   */
  public FragmentManager getFragmentManagerSafe() {
    try {
      // getParentFragmentManager throws IllegalStateException while this fragment is not
      // associated with a manager, for example before it is added.
      return this.getParentFragmentManager();
    } catch (Exception ignored) {
      return null;
    }
  }

  public void onBeforeCreate() {
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initData();
  }

  /** Runs once the view from createView is in place: pages load their lists here. */
  public void initData() {
  }

  public boolean usesAppCallbacks() {
    return false;
  }

  public void dismissLoadingDialog() {
    try {
      LoadingDialog.Companion.getInstance().dismiss();
    } catch (Exception e) {
      new StringBuilder().append("加载弹窗出现异常[").append(e.getMessage()).append("]");
    }

  }

  public void showLoadingDialog() {
    try {
      // Passes the activity stored by onAttach, which is null before attachment; any exception
      // from the dialog is caught and not rethrown.
      LoadingDialog.Companion.getInstance().show(this.activity);
    } catch (Exception e) {
      new StringBuilder().append("加载弹窗出现异常[").append(e.getMessage()).append("]");
    }

  }

  /**
   * Called from every onCreateView, so it may run again on the same instance after onDestroyView.
   */
  public abstract View createView();

  public void onRefresh() {
  }

  public void onReconnect() {
  }
}
