/*
 * Popup list for picking a day range: all, or 1, 3, 5 or 7 days. A tap on a row stores the value
 * in day, moves the tick to that row and tells the listener if one is set; the popup stays open
 * after a pick.
 */
package ui.dayselector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.iaiphone.app.R;

import app.databinding2.DaySelectorPopupWindowBinding;

import util.CommonUtils;

public class DaySelectorPopup extends PopupWindow implements View.OnClickListener
{

    public final Context context;
    public DaySelectorPopupWindowBinding binding;
    /**
     * -1 stands for the all row; any value other than -1, 1, 3, 5 or 7 leaves every tick hidden.
     */
    public int day;
    public DaySelectorListener listener;

    public DaySelectorPopup(Context context, int day)
    {
        this.context = context;
        this.day = day;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.day_selector_popup_window,null,false);
        setup();
    }

    public final void setup()
    {
        setContentView(binding.getRoot());
        // Outside-touchable together with focusable lets a tap outside the popup dismiss it.
        setOutsideTouchable(true);
        setFocusable(true);
        // Size is fixed in dp, converted to pixels for the current screen.
        setWidth(CommonUtils.dp2px(context,165));
        setHeight(CommonUtils.dp2px(context,310));

        binding.llytAll.setOnClickListener(this);
        binding.llytOneDay.setOnClickListener(this);
        binding.llytThreeDay.setOnClickListener(this);
        binding.llytFiveDay.setOnClickListener(this);
        binding.llytSevenDay.setOnClickListener(this);

        updateDayIcons(day);
    }

    public final void updateDayIcons(int day)
    {
        this.day = day;
        // Exactly one row shows its tick when day is one of the five values.
        binding.ivAll.setVisibility(this.day==-1 ? View.VISIBLE : View.GONE);
        binding.ivOneDay.setVisibility(this.day==1 ? View.VISIBLE : View.GONE);
        binding.ivThreeDay.setVisibility(this.day==3 ? View.VISIBLE : View.GONE);
        binding.ivFiveDay.setVisibility(this.day==5 ? View.VISIBLE : View.GONE);
        binding.ivSevenDay.setVisibility(this.day==7 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view)
    {
        // A view id outside the five rows keeps the previous day, which is still re-sent to the
        // listener.
        switch (view.getId())
        {
            case R.id.llytAll:
                this.day = -1;
                break;
            case R.id.llytOneDay:
                this.day = 1;
                break;
            case R.id.llytThreeDay:
                this.day = 3;
                break;
            case R.id.llytFiveDay:
                this.day = 5;
                break;
            case R.id.llytSevenDay:
                this.day = 7;
                break;
        }
        updateDayIcons(this.day);
        if(listener != null)
        {
            listener.onDaySelector(this.day);
        }
    }

    public void setOnDaySelectorListener(DaySelectorListener listener)
    {
        this.listener = listener;
    }

    public static interface DaySelectorListener
    {
        void onDaySelector(int day);
    }
}
