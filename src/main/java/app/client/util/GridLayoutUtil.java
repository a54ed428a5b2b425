/*
 * Prepares the device filter for ActivationCodeDeviceFilterPopup. buildSpuFilterData splits the
 * SPU list into ordinary entries and entries of type "game_customized", adding one grouped entry
 * with id -199 that stands for all of the latter. buildActivationFilterOptions then turns that
 * data into options headed by an "all" option, using getPhoneGradeIds to collect grade ids for
 * each entry and leaving out entries that have none.
 */
package app.client.util;

import android.content.Context;

import com.iaiphone.app.R;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.mine.popup.ActivationCodeDeviceFilterPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 构建机型筛选弹窗所需的筛选数据与选项
 *
 * */
public class GridLayoutUtil {
    
    public static SpuFilterData buildSpuFilterData(Context context, List<SpuDetailBean> spuDetailBeans) {
        ArrayList<SpuDetailBean> allGrades = new ArrayList<>();
        ArrayList<SpuDetailBean> gameList = new ArrayList<>();
        if (spuDetailBeans != null) {
            for (SpuDetailBean spu : spuDetailBeans) {
                if (spu == null) {
                    continue;
                }
                // Game entries are not added to allGrades themselves; they are kept in gameList
                // and reached only through the grouped entry.
                if ("game_customized".equals(spu.getSpuType())) {
                    gameList.add(spu);
                } else {
                    allGrades.add(spu);
                }
            }
        }
        if (!gameList.isEmpty()) {
            // 定制游戏合并为一个虚拟分组，id 固定为 -199
            SpuDetailBean customSpu = new SpuDetailBean(
                    -199L,
                    "game_customized",
                    -1
            );
            customSpu.setName(context.getString(R.string.customizationGame));
            customSpu.setSort(-199);
            // The grouped entry is appended after the ordinary entries; nothing here sorts the
            // list.
            allGrades.add(customSpu);
        }
        return new SpuFilterData(allGrades, gameList);
    }

    public static ArrayList<ActivationCodeDeviceFilterPopup.FilterOption> buildActivationFilterOptions(
            Context context,
            SpuFilterData spuFilterData
    ) {
        ArrayList<ActivationCodeDeviceFilterPopup.FilterOption> options = new ArrayList<>();
        options.add(new ActivationCodeDeviceFilterPopup.FilterOption("all", context.getString(R.string.filterAll)));
        if (spuFilterData == null || spuFilterData.getSpuDetailBeans() == null) {
            return options;
        }
        for (SpuDetailBean spu : spuFilterData.getSpuDetailBeans()) {
            ArrayList<Long> phoneGradeIds = getPhoneGradeIds(spu, spuFilterData.getGameList());
            // An entry whose grade id is zero or below, or a grouped entry with no valid game
            // grades, gets no option.
            if (phoneGradeIds == null || phoneGradeIds.isEmpty()) {
                continue;
            }
            options.add(new ActivationCodeDeviceFilterPopup.FilterOption(
                    String.valueOf(spu.getId()),
                    spu.getName(),
                    phoneGradeIds
            ));
        }
        return options;
    }

    public static ArrayList<Long> getPhoneGradeIds(SpuDetailBean spu, List<SpuDetailBean> gameList) {
        if (spu == null) {
            return null;
        }
        ArrayList<Long> phoneGradeIds = new ArrayList<>();
        // The id -199 marks the grouped entry, whose grade ids are gathered from gameList; for
        // example games with grade ids 3, 0 and 7 give [3, 7]. Any other entry yields its own
        // positive grade id or an empty list.
        if (spu.getId() == -199L) {
            if (gameList != null) {
                for (SpuDetailBean item : gameList) {
                    if (item == null || item.getPhoneGradeId() <= 0) {
                        continue;
                    }
                    phoneGradeIds.add(item.getPhoneGradeId());
                }
            }
            return phoneGradeIds;
        }
        if (spu.getPhoneGradeId() > 0) {
            phoneGradeIds.add(spu.getPhoneGradeId());
        }
        return phoneGradeIds;
    }

    /**
     * Holds the ordinary entries plus the grouped entry, and the separate list of game entries the
     * grouped entry stands for.
     */
    public static class SpuFilterData {
        public final ArrayList<SpuDetailBean> spuDetailBeans;
        public final ArrayList<SpuDetailBean> gameList;

        public SpuFilterData(ArrayList<SpuDetailBean> spuDetailBeans, ArrayList<SpuDetailBean> gameList) {
            this.spuDetailBeans = spuDetailBeans;
            this.gameList = gameList;
        }

        public ArrayList<SpuDetailBean> getGameList() {
            return gameList;
        }

        public ArrayList<SpuDetailBean> getSpuDetailBeans() {
            return spuDetailBeans;
        }
    }
}
