/*
 * Extends BaseBean with the chart measurements; getData returns null rather than an empty list
 * until set.
 */
package com.bridarex.height_weight.bean;

import com.bridarex.baselib.bean.BaseBean;
import com.bridarex.baselib.bean.HeightWithWeightData;
import java.util.List;

/**
 * Reply of bind/recorder/getBabyWhData: the measurements for the chart.
 */
public class HeightWithWeightDataBean extends BaseBean {
    private List<HeightWithWeightData> data;

    public List<HeightWithWeightData> getData() {
        return data;
    }

    public void setData(List<HeightWithWeightData> data) {
        this.data = data;
    }
}
