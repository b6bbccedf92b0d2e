/*
 * Maps layout resource ids to data-binding classes. A static table turns the two known layout ids
 * into small local codes, and getDataBinder checks the root view's tag before creating the
 * matching binding. Ids outside the table yield null. collectDependencies adds the base adapters
 * mapper alongside this one.
 */
package com.priratia.videocallrandomcall;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityMakecallNewBindingImpl;
import unnamed.LiveActivityCallBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYMAKECALLNEW = 1;

  private static final int LAYOUT_LIVEACTIVITYCALL = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_makecall_new, LAYOUT_ACTIVITYMAKECALLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_call, LAYOUT_LIVEACTIVITYCALL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so only values above 0 mark a known layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAKECALLNEW: {
          // The tag must match exactly. A known layout whose root carries any other tag throws
          // instead of falling through to null.
          if ("layout/activity_makecall_new_0".equals(tag)) {
            return new ActivityMakecallNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_makecall_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYCALL: {
          if ("layout/live_activity_call_0".equals(tag)) {
            return new LiveActivityCallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_call is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Returns null in every case; for a known layout it first throws if the first view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int  localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
