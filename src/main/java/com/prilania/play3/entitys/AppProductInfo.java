/*
 * Product record; Lombok @Data generates accessors, equals, hashCode and toString for its six
 * fields.
 */
package com.prilania.play3.entitys;

import lombok.Data;

@Data
public class AppProductInfo {
    private int id;
    private int appid;
    private String product_name;
    private int vip_type;
    private float original_price;
    private float price;
}
