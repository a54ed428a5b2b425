/*
 * Maps drawable names to int identifiers held as public static final fields, with no methods;
 * callers read a field wherever a drawable has to be referred to by number. Most fields carry
 * their value in the declaration, so they are compile-time constants that get copied into any
 * class that uses them. The blank finals declared without a value receive theirs in the static
 * block at the end, are read from this class at run time, and cause its initialization on first
 * use.
 */
package app.resources;

public final class DrawableResources {
    /**
     * Blank final whose value 2131558412 comes from the static block, so it is not a constant
     * expression and cannot serve as a switch case label or annotation element. It still sorts
     * first, below bg_red_activity at 2131558426.
     */
    public static final int aira_icon_upload_selected;
    public static final int bg_red_activity = 2131558426;
    /**
     * Values rise with the alphabetical order of the names but leave gaps: bg_red_activity is
     * 2131558426 and btn_icon_cq is 2131558454. From btn_icon_fh at 2131558457 to btn_icon_zyms at
     * 2131558485 the values then run exactly one apart.
     */
    public static final int btn_icon_cq = 2131558454;
    public static final int btn_icon_fh = 2131558457;
    public static final int btn_icon_fh1 = 2131558458;
    public static final int btn_icon_gmts = 2131558459;
    public static final int btn_icon_gx = 2131558460;
    public static final int btn_icon_hd = 2131558461;
    public static final int btn_icon_hfcc = 2131558462;
    public static final int btn_icon_jr = 2131558463;
    public static final int btn_icon_jt = 2131558464;
    public static final int btn_icon_kqts = 2131558465;
    public static final int btn_icon_mrms = 2131558466;
    public static final int btn_icon_ms = 2131558467;
    public static final int btn_icon_qhsl = 2131558468;
    public static final int btn_icon_sb = 2131558469;
    public static final int btn_icon_sc = 2131558470;
    public static final int btn_icon_scwj = 2131558471;
    public static final int btn_icon_scz = 2131558472;
    public static final int btn_icon_sq = 2131558473;
    public static final int btn_icon_ss = 2131558474;
    public static final int btn_icon_tc = 2131558475;
    public static final int btn_icon_wj = 2131558476;
    public static final int btn_icon_wxz = 2131558477;
    public static final int btn_icon_x = 2131558478;
    public static final int btn_icon_xsxnj = 2131558479;
    public static final int btn_icon_xz = 2131558480;
    public static final int btn_icon_ycxnj = 2131558481;
    public static final int btn_icon_yp = 2131558482;
    public static final int btn_icon_yy = 2131558483;
    public static final int btn_icon_zk = 2131558484;
    public static final int btn_icon_zyms = 2131558485;
    public static final int dialog_icon_close = 2131558492;
    public static final int ic_launcher = 2131558511;
    public static final int ic_launcher_round = 2131558512;
    public static final int icon_add_circle = 2131558525;
    /**
     * Its static-block value 2131558545 lies between icon_add_circle at 2131558525 and icon_back
     * at 2131558553. Moving the assignment into the declaration would keep that order and only
     * change whether the value is inlined into callers.
     */
    public static final int icon_apk;
    public static final int icon_back = 2131558553;
    public static final int icon_btn_fullscream = 2131558564;
    public static final int icon_btn_gb;
    public static final int icon_btn_gd = 2131558567;
    public static final int icon_btn_kq;
    public static final int icon_btn_sdk_cq = 2131558583;
    public static final int icon_btn_sdk_fbl = 2131558584;
    public static final int icon_btn_sdk_hfcc = 2131558585;
    public static final int icon_btn_sdk_jqb = 2131558586;
    public static final int icon_btn_sdk_jr = 2131558587;
    public static final int icon_btn_sdk_jt = 2131558588;
    public static final int icon_btn_sdk_qxd = 2131558589;
    public static final int icon_btn_sdk_sc = 2131558590;
    public static final int icon_btn_sdk_tc = 2131558591;
    public static final int icon_btn_slqh = 2131558594;
    public static final int icon_btn_yl_add = 2131558611;
    public static final int icon_btn_yl_minus = 2131558612;
    public static final int icon_btn_zk = 2131558613;
    /**
     * The clipboard ids form one consecutive run: copy 2131558638, copy_disable 2131558639, delete
     * 2131558640, lock 2131558641, lock_flag 2131558642 and unlock 2131558643. Only delete is a
     * compile-time constant, so code comparing these ids reads the other five at run time.
     */
    public static final int icon_clipboard_copy;
    public static final int icon_clipboard_copy_disable;
    public static final int icon_clipboard_delete = 2131558640;
    public static final int icon_clipboard_lock;
    public static final int icon_clipboard_lock_flag;
    public static final int icon_clipboard_unlock;
    public static final int icon_dx_selected = 2131558671;
    public static final int icon_file_empty = 2131558686;
    public static final int icon_file_search = 2131558694;
    /**
     * icon_sdk_clear_search through icon_sdk_wf run from 2131558797 to 2131558803 with no gap.
     * Only clear_search and pro_mode are constants; the other five come from the static block.
     */
    public static final int icon_sdk_clear_search = 2131558797;
    public static final int icon_sdk_full_disable;
    public static final int icon_sdk_full_enable;
    public static final int icon_sdk_gz;
    public static final int icon_sdk_lx;
    public static final int icon_sdk_pro_mode = 2131558802;
    public static final int icon_sdk_wf;
    public static final int icon_selected = 2131558806;
    public static final int icon_text;
    public static final int icon_upload_selected = 2131558843;
    public static final int icon_upload_unselect;
    public static final int icon_upload_unselect_mask = 2131558845;
    public static final int icon_ws = 2131558873;
    public static final int sdk_clipboard_locked = 2131558982;
    public static final int shadow_button = 2131558984;
    /**
     * The three toolbar ids get 2131558999, 2131559000 and 2131559001 in the static block.
     * user_btn_xz1 follows at 2131559003, so 2131559002 has no name in this class.
     */
    public static final int toolbar_back;
    public static final int toolbar_home;
    public static final int toolbar_menu;
    public static final int user_btn_xz1 = 2131559003;
    public static final int user_btn_xz1_sel = 2131559004;
    public static final int user_default = 2131559007;

    static {
        // Each blank final above must be assigned exactly once here or the class does not compile,
        // so a new field declared without a value needs a matching line in this block.
        aira_icon_upload_selected = 2131558412;
        icon_apk = 2131558545;
        icon_btn_gb = 2131558566;
        icon_btn_kq = 2131558575;
        icon_clipboard_copy = 2131558638;
        icon_clipboard_copy_disable = 2131558639;
        icon_clipboard_lock = 2131558641;
        icon_clipboard_lock_flag = 2131558642;
        icon_clipboard_unlock = 2131558643;
        icon_sdk_full_disable = 2131558798;
        icon_sdk_full_enable = 2131558799;
        icon_sdk_gz = 2131558800;
        icon_sdk_lx = 2131558801;
        icon_sdk_wf = 2131558803;
        icon_text = 2131558832;
        icon_upload_unselect = 2131558844;
        toolbar_back = 2131558999;
        toolbar_home = 2131559000;
        toolbar_menu = 2131559001;
    }
}
