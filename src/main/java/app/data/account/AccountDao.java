/*
 * Declares the Room operations for the account table, which stores AccountBean rows and looks them
 * up by userNo. Most operations return an RxJava Single that reports an inserted row id or an
 * affected row count. loadById and add run synchronously and return their result directly.
 */
package app.data.account;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.smart.oem.client.bean.AccountBean;

import java.util.List;

import io.reactivex.Single;

@Dao
public interface AccountDao {
    /**
     * REPLACE means that an insert whose primary key or unique value already exists deletes the
     * old row and writes this one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insert(AccountBean account);
    /**
     * Sorting by descending loginTime puts the most recently logged-in account first.
     */
    @Query("select * from account order by loginTime desc")
    Single<List<AccountBean>> loadAll();

    /**
     * Room returns null when no row has this userNo.
     */
    @Query("select * from account WHERE userNo=:userNo")
    AccountBean loadById(String userNo);

    @Update
    Single<Integer> update(AccountBean account);

    @Delete
    Single<Integer> delete(AccountBean account);

    @Query("update account set pwd = :pwd WHERE userNo = :userNo")
    Single<Integer> updatePwd(String pwd, String userNo);

    @Query("update account set name = :name WHERE userNo = :userNo")
    Single<Integer> updateName(String name, String userNo);

    @Query("update account set mobile = :mobile WHERE userNo = :userNo")
    Single<Integer> updateMobile(String mobile, String userNo);

    /**
     * This clears both tokens on every row whose refreshToken matches and leaves the account row
     * in place. A null argument matches no row, because SQL "= NULL" is never true.
     */
    @Query("update account set refreshToken = NULL,accessToken = NULL WHERE refreshToken = :refreshToken")
    Single<Integer> logout(String refreshToken);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long add(AccountBean bean);

}
