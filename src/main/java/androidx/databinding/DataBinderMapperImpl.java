package androidx.databinding;

import android.view.View;

import li.yapp.sdk.R;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentKeyboardAccessoryBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputNameComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListFooterBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListHeaderBindingImpl;

/**
 * The mapper DataBindingUtil looks for, which the data-binding compiler generates to hand over to
 * li.yapp.sdk.DataBinderMapperImpl. That one is not in the build yet, so this maps the layouts
 * whose bindings DataBindingUtil is asked for (by layout id) to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.item_form2_input_date_component) {
            return new ItemForm2InputDateComponentBindingImpl(component, view);
        } else if (layoutId == R.layout.item_form2_input_date_component_keyboard_accessory) {
            return new ItemForm2InputDateComponentKeyboardAccessoryBindingImpl(component, view);
        } else if (layoutId == R.layout.item_form2_input_name_component) {
            return new ItemForm2InputNameComponentBindingImpl(component, view);
        } else if (layoutId == R.layout.item_form2_input_text_component) {
            return new ItemForm2InputTextComponentBindingImpl(component, view);
        } else if (layoutId == R.layout.item_form2_list) {
            return new ItemForm2ListBindingImpl(component, view);
        } else if (layoutId == R.layout.item_form2_list_header) {
            return new ItemForm2ListHeaderBindingImpl(component, view);
        } else if (layoutId == R.layout.item_form2_list_footer) {
            return new ItemForm2ListFooterBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of these layouts has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The root tag of an inflated layout: "layout/<name>_0".
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/item_form2_input_date_component_0":
                return R.layout.item_form2_input_date_component;
            case "layout/item_form2_input_date_component_keyboard_accessory_0":
                return R.layout.item_form2_input_date_component_keyboard_accessory;
            case "layout/item_form2_input_name_component_0":
                return R.layout.item_form2_input_name_component;
            case "layout/item_form2_input_text_component_0":
                return R.layout.item_form2_input_text_component;
            case "layout/item_form2_list_0":
                return R.layout.item_form2_list;
            case "layout/item_form2_list_header_0":
                return R.layout.item_form2_list_header;
            case "layout/item_form2_list_footer_0":
                return R.layout.item_form2_list_footer;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
