/*
 * Gives the app one shared access point to dictionary rows stored through greenDAO, each row
 * pairing a keyName with a label and an integer value. getInstance lazily builds the manager from
 * the DictEntityDao of MyApplication.mDaoSession. clearInstance drops that manager, so the next
 * call rebuilds it from whatever session is current then. Lookups translate between label and
 * value within one keyName and return an empty list, 0 or "" instead of throwing.
 */
package com.obnoria.newproject.db;

import com.obnoria.newproject.MyApplication;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.DictEntityDao;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.greendao.query.QueryBuilder;

public class DictDaoManager {
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully built object published
     * by another thread.
     */
    public static volatile DictDaoManager instance;
    public static final ReentrantLock lock = new ReentrantLock();

    public final DictEntityDao dictEntityDao;

    public DictDaoManager(DictEntityDao dictEntityDao) {
        this.dictEntityDao = dictEntityDao;
    }

    public static void clearInstance() {
        lock.lock();
        try {
            instance = null;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Double-checked locking: the second check inside the lock stops two threads that both saw
     * null from each creating a manager.
     */
    public static DictDaoManager getInstance() {
        if (instance == null) {
            lock.lock();
            try {
                if (instance == null) {
                    instance = new DictDaoManager(
                            MyApplication.mDaoSession.getDictEntityDao()
                    );
                }
            } finally {
                lock.unlock();
            }
        }
        return instance;
    }
    public void deleteAll(){
        dictEntityDao.deleteAll();
    }
    /**
     * insertInTx writes the whole list in one transaction; a null or empty list returns before the
     * database is touched.
     */
    public void insertAll(List<DictEntity> dictEntities) {
        if (dictEntities == null || dictEntities.isEmpty()) {
            return; // 安全返回
        }
        dictEntityDao.insertInTx(dictEntities);
    }

    public List<DictEntity> queryByKey(String keyName) {
        if (keyName == null || keyName.trim().isEmpty()) {
            return Collections.emptyList();
        }

        try {
            QueryBuilder<DictEntity> qb = dictEntityDao.queryBuilder();
            // Trims keyName before matching, so " A " finds rows stored as "A".
            qb.where(DictEntityDao.Properties.KeyName.eq(keyName.trim()));
            return qb.build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
    }

    /**
     * 根据keyName和label查询id（value）
     * @param keyName 字典键名
     * @param label 显示标签
     * @return 对应的ID（value值），未找到返回0
     */
    public int queryIdByName(String keyName, String label) {
        // 参数校验：空值/空字符串检查
        if (keyName == null || keyName.trim().isEmpty() ||
                label == null || label.trim().isEmpty()) {
            return 0;
        }

        try {
            // 构建查询条件：精确匹配keyName和label
            QueryBuilder<DictEntity> qb = dictEntityDao.queryBuilder();
            // Only label is trimmed here, while keyName is matched as passed: " A " passes the
            // check above yet matches no row stored as "A".
            qb.where(
                    DictEntityDao.Properties.Label.eq(label.trim()),    // label匹配（忽略前后空格）
                    DictEntityDao.Properties.KeyName.eq(keyName)        // keyName精确匹配
            );

            // 查询单个结果并提取value（null安全处理）
            DictEntity entity = qb.build().unique();  // 查询单个实体（无匹配时返回null）
            return Optional.ofNullable(entity)
                    .map(DictEntity::getValue)
                    .orElse(0);                            // 无结果时返回默认值
        } catch (Exception e) {
            // unique() throws when more than one row matches, so duplicate labels under one
            // keyName end up here and return 0, the same as no match.
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * 根据keyName和value查询label
     * @param keyName 字典键名
     * @param value 字典值
     * @return 对应的label，未找到返回空字符串
     */
    public String queryNameByKey(String keyName, Integer value) {
        // 参数校验：空值/空字符串检查
        if (keyName == null || keyName.trim().isEmpty() ||
                value == null) {
            return "";
        }

        try {
            // 构建查询条件：精确匹配keyName和value
            QueryBuilder<DictEntity> qb = dictEntityDao.queryBuilder();
            // value is compared exactly, and keyName is untrimmed as in queryIdByName.
            qb.where(
                    DictEntityDao.Properties.Value.eq(value),    // value匹配
                    DictEntityDao.Properties.KeyName.eq(keyName)        // keyName精确匹配
            );

            // 查询单个结果并提取label（null安全处理）
            DictEntity entity = qb.build().unique();  // 查询单个实体（无匹配时返回null）
            return Optional.ofNullable(entity)
                    .map(DictEntity::getLabel)
                    .orElse("");                            // 无结果时返回默认值
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }


    }
}
