/*
 * Holds thirteen views of the bluetooth_device_list layout as public final fields, set once by a
 * constructor that a subclass calls with the views it passes in. The layout declares no variables,
 * so setVariable refuses every id and the binding only carries view references.
 */
package com.cymeno.fitway.customer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skyfishjy.library.RippleBackground;

/**
 * The views of layout bluetooth_device_list that {@link BluetoothDeviceListBinding} binds.
 */
public abstract class BluetoothDeviceListBindingBase extends ViewDataBinding {

    /**
     * Fields, parameters and assignments follow one order, sorted by name, so a new view must go
     * in at the same place in all three and in the subclass call.
     */
    public final RecyclerView bluetoothDeviceListView;
    public final CardView blutoothDeviceListLayout;
    public final ImageView close;
    public final TextView deviceCounterTitle;
    public final Button disconnectSelected;
    public final LinearLayout externalSensorLayout;
    public final RippleBackground searchingBackground;
    public final ImageView searchingImage;
    public final CardView searchinigLayout;
    public final TextView selectedDeviceHeartRate;
    public final CardView selectedDeviceInfoLayout;
    public final TextView selectedDeviceName;
    public final TextView selectedDeviceStatus;

    /**
     * Several parameters share a type, such as the CardView ones blutoothDeviceListLayout,
     * searchinigLayout and selectedDeviceInfoLayout. Passing them in the wrong order still
     * compiles but puts views in the wrong fields.
     */
    protected BluetoothDeviceListBindingBase(DataBindingComponent bindingComponent, View root,
            int localFieldCount
            , RecyclerView bluetoothDeviceListView
            , CardView blutoothDeviceListLayout
            , ImageView close
            , TextView deviceCounterTitle
            , Button disconnectSelected
            , LinearLayout externalSensorLayout
            , RippleBackground searchingBackground
            , ImageView searchingImage
            , CardView searchinigLayout
            , TextView selectedDeviceHeartRate
            , CardView selectedDeviceInfoLayout
            , TextView selectedDeviceName
            , TextView selectedDeviceStatus) {
        // localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.bluetoothDeviceListView = bluetoothDeviceListView;
        this.blutoothDeviceListLayout = blutoothDeviceListLayout;
        this.close = close;
        this.deviceCounterTitle = deviceCounterTitle;
        this.disconnectSelected = disconnectSelected;
        this.externalSensorLayout = externalSensorLayout;
        this.searchingBackground = searchingBackground;
        this.searchingImage = searchingImage;
        this.searchinigLayout = searchinigLayout;
        this.selectedDeviceHeartRate = selectedDeviceHeartRate;
        this.selectedDeviceInfoLayout = selectedDeviceInfoLayout;
        this.selectedDeviceName = selectedDeviceName;
        this.selectedDeviceStatus = selectedDeviceStatus;
    }

    /**
     * Returning false tells data binding that this layout does not use the variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
