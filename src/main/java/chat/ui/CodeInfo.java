/*
 * Tracks whether a code item was answered and how many submissions were made.
 */
package chat.ui;

public class CodeInfo {
    /**
     * Exposed as a limit for callers; setSubmitNumber itself accepts any value.
     */
    public static final int MAX_NUMBER = 3;
    public boolean answered;
    public  int submitNumber;

    public int getSubmitNumber() {
        return submitNumber;
    }

    public boolean isAnswered() {
        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public void setSubmitNumber(int submitNumber) {
        this.submitNumber = submitNumber;
    }
}
