/*
 * Data binding mapper that resolves layout tags through LayoutIdMap and binding ids through
 * BrIdMap, and chains the base-adapters and libAds mappers as dependencies. Its getDataBinder
 * overloads create no binding themselves: each returns null, and throws first only when binderIds
 * lists the layout and the view lacks a tag.
 */
package com.pririria.guitarinstrumenst;

import databinder.BrIdMap;
import databinder.LayoutIdMap;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * DataBinderMapper dùng chung cho app và libAds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A layout id mapped to a positive value here requires a tagged root view in getDataBinder.
   */
  public static final SparseIntArray binderIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (binderIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (binderIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdMap.keys.get(tag);
    // A null tag and an unknown tag both map to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdMap.keys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tech.libAds.DataBinderMapperImpl());
    return result;
  }
}
