/*
 * A plain serializable data holder with public fields; its boxed Boolean flags stay null until
 * set.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.appupdateapi;

import java.io.Serializable;

public class  ForceUpdateModel implements Serializable {

    public Boolean status;
    public String message;
    public String routeplanner_map_key;
    public Boolean is_need_to_update;


}
