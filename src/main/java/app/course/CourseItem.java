package app.course;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.smart.oem.client.bean.TutorialBean;

/**
 * One row of the learning centre list; itemType 1 is a tutorial with its example questions.
 */
public class CourseItem implements MultiItemEntity {

    /** A tutorial row. */
    public static final int TYPE_TUTORIAL = 1;

    private int itemType;
    private TutorialBean tutorial;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public TutorialBean getTutorial() {
        return tutorial;
    }

    public void setTutorial(TutorialBean tutorial) {
        this.tutorial = tutorial;
    }
}
