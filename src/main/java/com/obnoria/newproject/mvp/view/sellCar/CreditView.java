/*
 * Extends BaseUploadImgView with six BaseModel methods: credit data, bank data, commit and save.
 * Relationship data comes in through two separately numbered methods.
 */
package com.obnoria.newproject.mvp.view.sellCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgView;

public interface CreditView extends BaseUploadImgView {
    void onGetCreditData(BaseModel model);
    void onGetRelationShip1(BaseModel model);
    void onGetRelationShip2(BaseModel model);
    void onGetBankData(BaseModel model);
    void commitCredit(BaseModel model);

    void onSaveCredit(BaseModel model);
}
