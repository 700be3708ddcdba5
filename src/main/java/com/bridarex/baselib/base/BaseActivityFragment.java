package com.bridarex.baselib.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.Utils;

import app.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import ui.click.OnClickBinder;

/**
 * Base fragment bound to a host of type A. It adds lazy loading: onLazyLoad runs once per
 * instance, and onFirstResume runs once per created view.
 */
public abstract class BaseActivityFragment<A extends BaseActivity2> extends Fragment implements OnClickBinder {
  public A activity ;
  public boolean initialized = false;
  public View rootView;
  public boolean visible;
  public boolean viewCreated;
  public boolean loaded;

  public void onReconnect() {}
  public abstract int getLayoutId();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The shared loading dialog's message is cleared each time onCreate runs.
    LoadingDialog.Companion.getInstance().withMessage("").updateMessage("");
    // Subclasses opt in through usesAppCallbacks. The application holds one listener per slot, so
    // a later registration replaces an earlier one.
    if (this.usesAppCallbacks()) {
      BaseApplication base = BaseApplication.getInstance();
      base.setOnRefreshListener(this::onRefresh);
      base.setOnReconnectListener(this::onReconnect);
    }

  }

  @Nullable
  @Override
  public Context getContext() {
    Context context = null;
    try {
      // Tries, in order, the stored activity, then getActivity(), then Utils.getApp(). If that
      // chain throws, the application instance is returned.
      context = this.activity != null ? this.activity : (this.getActivity() != null ? this.getActivity() : Utils.getApp());
    } catch (Exception e) {
      if (context == null) {
        context = BaseApplication.getInstance();
      }
    }
    return context;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The cast to A is unchecked because of erasure. A host of another type fails only where
    // A-specific members are used.
    this.activity = (A) this.getActivity();
  }

  @Nullable
  @Override
  public View getView() {
    return rootView;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.initialized = false;
    // A layout id of 0 or less returns no view and skips view setup and event registration.
    if (this.getLayoutId() > 0) {
      // Inflated without a parent, so the container's layout params do not apply to the root
      // element.
      this.rootView = inflater.inflate(this.getLayoutId(), null);
      this.viewCreated = true;
      this.initViews();
      this.initListeners();
      // The first lazy load can happen here, but only if getUserVisibleHint() is already true.
      onVisible();
      // The isRegistered check keeps a recreated view from registering twice.
      if (this.isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this);
      }

      return this.rootView;
    } else {
      return null;
    }
  }

  @Override
  public void onDestroyView() {
    if (this.usesAppCallbacks()) {
      BaseApplication base = BaseApplication.getInstance();
      base.setOnRefreshListener(null);
      base.setOnReconnectListener(null);
    }

    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }

    // Resetting this lets the next onResume run onFirstResume again for the new view.
    this.initialized = false;
    this.rootView = null;
    super.onDestroyView();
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
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Visibility follows getUserVisibleHint() after super.setUserVisibleHint has run.
    if (this.getUserVisibleHint()) {
      this.onVisible();
    } else {
      this.onInvisible();
    }
  }
  public boolean isLandscape;
  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Any orientation other than portrait (1) counts as landscape, including undefined (0).
    this.isLandscape = newConfig.orientation != 1;
  }
  public void initViews() {
  }

  public void initListeners() {
  }

  public void onFirstResume() {
    this.loadData();
  }

  public void loadData() {
  }

  public boolean usesAppCallbacks() {
    return false;
  }

  public boolean isEventBusEnabled() {
    return false;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (!this.initialized) {
      this.initialized = true;
      this.onFirstResume();
    }

  }

  public void onInvisible() {
    this.visible = false;
  }

  public void onVisible() {
    this.visible = true;
    // Once loaded is set, each later call goes to onVisibleAgain instead of loading.
    if (this.loaded) {
      this.onVisibleAgain();
    }

    // Needs both a created view and getUserVisibleHint() true. loaded is never reset, so this runs
    // at most once per instance.
    if (!this.loaded && this.viewCreated && this.getUserVisibleHint()) {
      this.loaded = true;
      this.onLazyLoad();
    }

  }

  public void onVisibleAgain() {
  }

  public void onLazyLoad() {
  }

  public void onRefresh() {
  }

  public void showLoadingDialog() {
    LoadingDialog.Companion.getInstance().show(this.activity);
  }

  public void showHostLoading() {
    // Uses activity without a null check, so it relies on onAttach having run.
    this.activity.showLoading();
  }

  public void hideHostLoading() {
    this.activity.hideLoading();
  }

  public void dismissLoadingDialog() {
    LoadingDialog.Companion.getInstance().dismiss();
  }

  public void finishHostActivity() {
    if (this.activity != null && !this.activity.isFinishing()) {
      this.activity.finish();
    }

  }

  public A getBaseActivity() {
    return this.activity;
  }

  @Override
  public <V extends View> V findViewById(@IdRes int id) {
    // Searches rootView only, which is null before onCreateView and after onDestroyView.
    return this.rootView != null ? this.rootView.findViewById(id) : null;
  }

  public FragmentManager getFragmentManagerSafe() {
    try {
      return this.getChildFragmentManager();
    } catch (Exception ignored) {
      return null;
    }
  }


}
