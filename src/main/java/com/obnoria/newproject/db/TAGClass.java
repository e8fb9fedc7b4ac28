/*
 * Groups string constants under two nested interfaces, TAG for car brand, series and model and IMG
 * for document and image kinds; fields declared in an interface are implicitly public, static and
 * final.
 */
package com.obnoria.newproject.db;

public class TAGClass {
    /**
     * 标签
     */
    public interface TAG {
        String CAR_BRAND = "CarBrand"; //品牌
        String CAR_SERIES = "CarSeries"; //车系
        String CAR_MODEL = "CarModel"; //车型
    }
    
    /**
     * 图片和pdf文件
     */
    public interface IMG {
        String CONTRACT_PDF = "Contract"; //合同
        String MANDATORYINSURANCE_PDF = "MandatoryInsurance"; //交强险
        String COMMERCIALINSURANCE_PDF = "CommercialInsurance"; //商业险
        String REGISTRATION_IMG = "Registration"; //完税证明
        String REGISTRATION_OTHER_IMG = "RegistrationOther"; //完税证明-附件
        String BUSINESS_LICENSE = "BusinessLicense"; //营业执照
        String CONTRACT_VIDEO = "ContractVideo"; //视频
        String OTHER_IMG = "Other"; //其他图片
    }
}
