/*
 * Exposes named rotation vectors as a Map from String to Vec3f.
 */
package com.galsato.sniffer.mobs.sniffer;

import com.sun.javafx.geom.Vec3f;

import java.util.Map;

public interface LerpingModel {

    Map<String, Vec3f> getModelRotationValues();

}
