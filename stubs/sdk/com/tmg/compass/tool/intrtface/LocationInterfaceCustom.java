// Stand-in for the compass/location library (com.tmg.compass): hands a location result to a
// Kotlin lambda.
package com.tmg.compass.tool.intrtface;

import com.tmg.compass.tool.data.LocationData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LocationInterfaceCustom {
    private final Function1<? super LocationData, Unit> call;

    public LocationInterfaceCustom(Function1<? super LocationData, Unit> call) {
        this.call = call;
    }

    public void onLocation(LocationData data) {
        call.invoke(data);
    }
}
