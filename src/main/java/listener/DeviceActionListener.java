package listener;

import com.smart.oem.client.bean.DeviceViewBean;
import com.smart.oem.client.bean.InstancePhoneRes;

/**
 * What the device cards, grid cells and list rows of the cloud-phone tab report to their screen.
 * The int argument is the row's position in the adapter at the time of the tap.
 */
public interface DeviceActionListener {

    /** Open (remote-control) the phone. */
    void planeClick(int position, InstancePhoneRes.InstancePhone instancePhone);

    /** Open the phone's management screen (long press or the manage icon). */
    void popupWindowClick(int position, InstancePhoneRes.InstancePhone instancePhone);

    /** Renew the phone. */
    void reNewDevice(int position, InstancePhoneRes.InstancePhone instancePhone);

    /** Rename the phone. */
    void modifyName(int position, InstancePhoneRes.InstancePhone instancePhone);

    /** Fetch a new screenshot of the phone now. Screens without screenshots ignore it. */
    default void refreshImg(int position, InstancePhoneRes.InstancePhone instancePhone) {
    }

    /** An ad row (item type 2) was tapped. */
    void advertise(int position, DeviceViewBean deviceViewBean);

    /** The "add a phone" card or row was tapped. */
    void itemAdd();

    /** The first-use guide tip was tapped. */
    void onGuideClick();
}
