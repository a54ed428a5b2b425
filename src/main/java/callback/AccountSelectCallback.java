package callback;

import com.smart.oem.client.bean.AccountBean;

/**
 * What the saved-account picker (com.smart.oem.client.account.AccountManageDialog) tells the login
 * screen.
 */
public interface AccountSelectCallback {

    /** The last saved account was removed: nothing is left to pick. */
    void clear();

    /**
     * An account was removed and accountBean is now the first (newest) one. type 0: the removed
     * account was the one in the form, so the form may take this one; 1: it was another one.
     */
    void lastFirst(Integer type, AccountBean accountBean);

    /** The user picked this account. */
    void selected(AccountBean accountBean);
}
