package com.melverex.exchange;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melverex.exchange.databinding.ItemTransferInnerRecentCommonBindingImpl;
import com.melverex.exchange.databinding.StubMainlandKycBindingImpl;
import com.melverex.exchange.databinding.StubOverseasKycBindingImpl;
import com.melverex.exchange.databinding.ViewEmailAssociateBindingImpl;
import com.melverex.exchange.databinding.ViewEmailAssociateItemBindingImpl;
import com.melverex.exchange.databinding.ViewStubFutureOrderDetailBannerBindingImpl;
import com.melverex.exchange.databinding.ViewStubSpotOrderDetailBannerBindingImpl;
import com.melverex.exchange.databinding.ViewTipBindingImpl;
import com.melverex.exchange.databinding.ViewTitleDatePickerBindingImpl;
import com.melverex.exchange.databinding.ViewTitleRecyclerviewBindingImpl;
import com.melverex.exchange.databinding.ViewTitleRecyclerviewItemBindingImpl;
import com.melverex.exchange.databinding.ViewTitleSideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids to binding objects by checking the root view's tag, and lists the other mappers
 * to consult through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a local id starting at 1; get returns 0 for an absent key, so 0 always
   * means "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(311);

  /**
   * Handles local ids 301–311, the block that (id-1)/50 puts in group 6.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  301: {
        if ("layout/stub_mainland_kyc_0".equals(tag)) {
          return new StubMainlandKycBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stub_mainland_kyc is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/stub_overseas_kyc_0".equals(tag)) {
          return new StubOverseasKycBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stub_overseas_kyc is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/view_email_associate_0".equals(tag)) {
          // This binding's constructor takes a views array, so the single root is wrapped in a
          // one-element array.
          return new ViewEmailAssociateBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_email_associate is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/view_email_associate_item_0".equals(tag)) {
          return new ViewEmailAssociateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_email_associate_item is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/view_stub_future_order_detail_banner_0".equals(tag)) {
          return new ViewStubFutureOrderDetailBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_future_order_detail_banner is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/view_stub_spot_order_detail_banner_0".equals(tag)) {
          return new ViewStubSpotOrderDetailBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_spot_order_detail_banner is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/view_tip_0".equals(tag)) {
          return new ViewTipBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_tip is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/view_title_date_picker_0".equals(tag)) {
          return new ViewTitleDatePickerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_title_date_picker is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/view_title_recyclerview_0".equals(tag)) {
          return new ViewTitleRecyclerviewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_title_recyclerview is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/view_title_recyclerview_item_0".equals(tag)) {
          return new ViewTitleRecyclerviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title_recyclerview_item is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/view_title_side_0".equals(tag)) {
          return new ViewTitleSideBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_title_side is invalid. Received: " + tag);
      }
    }
    // Only ids without a case here reach this point; the caller passes them on as null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what ties the inflated view to a layout variant, so a missing tag is an error
      // rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits local ids into blocks of 50, one method per block: id 1 gives (0)/50 = 0, id 50
      // gives 49/50 = 0, id 51 gives 1, and id 305 gives 304/50 = 6.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot fail on an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the rest of the array is passed unchanged to the
      // binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only layouts whose bindings accept a views array are listed, so any other known id falls
      // through to null.
      switch(localizedLayoutId) {
        case  267: {
          // A tag that does not match the id's own layout name throws instead of returning null,
          // so a mismatched view fails immediately.
          if ("layout/item_transfer_inner_recent_common_0".equals(tag)) {
            return new ItemTransferInnerRecentCommonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_transfer_inner_recent_common is invalid. Received: " + tag);
        }
        case  303: {
          if ("layout/view_email_associate_0".equals(tag)) {
            return new ViewEmailAssociateBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_email_associate is invalid. Received: " + tag);
        }
        case  307: {
          if ("layout/view_tip_0".equals(tag)) {
            return new ViewTipBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_tip is invalid. Received: " + tag);
        }
        case  308: {
          if ("layout/view_title_date_picker_0".equals(tag)) {
            return new ViewTitleDatePickerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_title_date_picker is invalid. Received: " + tag);
        }
        case  309: {
          if ("layout/view_title_recyclerview_0".equals(tag)) {
            return new ViewTitleRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_title_recyclerview is invalid. Received: " + tag);
        }
        case  311: {
          if ("layout/view_title_side_0".equals(tag)) {
            return new ViewTitleSideBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_title_side is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "not found" value the id lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null when the id has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melverex.exchange.basiclib.DataBinderMapperImpl());
    result.add(new com.melverex.module_user.DataBinderMapperImpl());
    result.add(new com.mcxtzhang.commonadapter.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 312 rounds up to 512 buckets, a resize threshold of 384 at the 0.75
     * load factor, so 311 layout entries never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(312);

  }
}
