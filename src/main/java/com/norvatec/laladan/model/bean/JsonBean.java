/*
 * Nested region data for a three-level picker: each JsonBean holds a name and a list of CityBean,
 * and each CityBean holds a name and a list of area strings.
 */
package com.norvatec.laladan.model.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 三级联动数据的bean封装
 */
public class JsonBean implements IPickerViewData {

    public List<CityBean> city;
    public String name;

    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        //这里返回的是你想显示的数据，我这里定义的name
        return name;
    }

    public String getName() {
        return name;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class CityBean {

        public String name;
        public List<String> area;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
