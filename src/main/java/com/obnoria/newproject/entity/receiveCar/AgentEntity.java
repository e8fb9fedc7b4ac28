/*
 * Holds an agent's id, name, mobile number and identity number as a Serializable bean whose
 * getters and setters read and write the public fields directly.
 */
package com.obnoria.newproject.entity.receiveCar;

import java.io.Serializable;

/**
 *  代理人实体类
 */
public class AgentEntity implements Serializable {

    /**
     * id is a primitive long, so an agent whose id was never set has id 0.
     */
    public long id;
    public String name;
    public String mobile;
    public String identityNo;

    public long getId() {
        return id;
    }



    public void setId(long id) {
        this.id = id;
    }




    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }



    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }



    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

}
