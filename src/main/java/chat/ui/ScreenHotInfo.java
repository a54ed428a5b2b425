/*
 * Describes a set of screenshots: image entries, instance numbers, a save directory string and
 * whether they were downloaded.
 */
package chat.ui;

import java.util.ArrayList;

public class ScreenHotInfo {
    /**
     * The two lists are independent; nothing here keeps them the same length or order.
     */
    public ArrayList<String> imageList;
    public ArrayList<String> instanceNoList;
    public String saveDirect;
    /**
     * downloaded starts false and changes only through setDownloaded or direct assignment.
     */
    public boolean downloaded;

    public ArrayList<String> getImageList() {
        return imageList;
    }

    public ArrayList<String> getInstanceNoList() {
        return instanceNoList;
    }

    public String getSaveDirect() {
        return saveDirect;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public void setInstanceNoList(ArrayList<String> instanceNoList) {
        this.instanceNoList = instanceNoList;
    }

    public void setSaveDirect(String saveDirect) {
        this.saveDirect = saveDirect;
    }
}
