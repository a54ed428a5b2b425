package app.data.account;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.smart.oem.client.bean.AccountBean;

import java.util.List;

import jf.i0_2;

@Dao
public interface AccountDao {
    /**
     * A row with the same primary key replaces the existing one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    i0_2<Long> insert(AccountBean account);
    /**
     * Newest login first.
     */
    @Query("select * from account order by loginTime desc")
    i0_2<List<AccountBean>> loadAll();

    /**
     * Runs synchronously and returns null when no row matches.
     */
    @Query("select * from account WHERE userNo=:userNo")
    AccountBean loadById(String userNo);

    @Update
    i0_2<Integer> update(AccountBean account);

    @Delete
    i0_2<Integer> delete(AccountBean account);

    @Query("update account set pwd = :pwd WHERE userNo = :userNo")
    i0_2<Integer> updatePwd(String pwd, String userNo);

    @Query("update account set name = :name WHERE userNo = :userNo")
    i0_2<Integer> updateName(String name, String userNo);

    @Query("update account set mobile = :mobile WHERE userNo = :userNo")
    i0_2<Integer> updateMobile(String mobile, String userNo);

    /**
     * Clears tokens on every account holding this refresh token. The rows themselves are kept.
     */
    @Query("update account set refreshToken = NULL,accessToken = NULL WHERE refreshToken = :refreshToken")
    i0_2<Integer> logout(String refreshToken);

    /**
     * Synchronous form of insert with the same replace rule.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long add(AccountBean bean);

}
