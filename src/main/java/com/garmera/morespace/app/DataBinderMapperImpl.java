package com.garmera.morespace.app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_APPINSTALLEDITEM = 1;

  private static final int LAYOUT_FRAGMENTSDK = 2;

  private static final int LAYOUT_ITEMVIEW = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garmera.morespace.app.R.layout.app_installed_item, LAYOUT_APPINSTALLEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garmera.morespace.app.R.layout.fragment_sdk, LAYOUT_FRAGMENTSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garmera.morespace.app.R.layout.item_view, LAYOUT_ITEMVIEW);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        BindingErrors.missingTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
        switch(localizedLayoutId) {
          case  LAYOUT_APPINSTALLEDITEM: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new AppInstalledItemBinding(view);
            }
            BindingErrors.invalidTag(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          break;
          case  LAYOUT_FRAGMENTSDK: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              SparseIntArray viewsWithIds = FragmentSdkBinding.viewsWithIds;
              Object[] bindings = new Object[4];
              ViewDataBinding.mapBindings(view, bindings, viewsWithIds, true);
              // Cast the bound views to check the layout's view types.
              RecyclerView lastList = (RecyclerView) bindings[3];
              RecyclerView firstList = (RecyclerView) bindings[1];
              Button button = (Button) bindings[2];
              FragmentSdkBinding binding = new FragmentSdkBinding(view, 0);
              binding.dirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              view.setTag(com.garmera.morespace.app.R.id.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 1L;
              }
              binding.requestRebind();
              return binding;
            }
            BindingErrors.invalidTag(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          break;
          case  LAYOUT_ITEMVIEW: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              SparseIntArray viewsWithIds = CardBinding.VIEW_IDS;
              Object[] bindings = new Object[4];
              ViewDataBinding.mapBindings(view, bindings, viewsWithIds, true);
              // Cast the bound views to check the layout's view types.
              CardView card = (CardView) bindings[1];
              ShapeableImageView image = (ShapeableImageView) bindings[2];
              TextView text = (TextView) bindings[3];
              CardBinding binding = new CardBinding(view, 0);
              binding.dirtyFlags = -1L;
              ((FrameLayout) bindings[0]).setTag(null);
              view.setTag(com.garmera.morespace.app.R.id.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 1L;
              }
              binding.requestRebind();
              return binding;
            }
            BindingErrors.invalidTag(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          break;
        }
      }
    }
    return null;
  }
}
