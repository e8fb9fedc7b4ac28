/*
 * Step navigation for an order: position marks the current step, and items holds for each step
 * whether it may be viewed and edited.
 */
package com.obnoria.newproject.entity;

import java.util.List;

/**
 * 收车订单的步骤导航: 当前步骤 position, 每个步骤能否查看/编辑
 */
public class NavigationEntity {
    public int position;
    public List<Item> items;

    public int getPosition() {
        return position;
    }

    public List<Item> getItems() {
        return items;
    }

    public static class Item {
        public boolean readable;
        public boolean writeable;

        public boolean isReadable() {
            return readable;
        }

        public boolean isWriteable() {
            return writeable;
        }
    }
}
