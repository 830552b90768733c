/*
 * Declares one method that returns a map of named Vector3f values.
 */
package com.galsato.sniffer.mobs.sniffer;

import java.util.Map;

import org.joml.Vector3f;

public interface LerpingModel {
    Map<String, Vector3f> getModelRotationValues();
}
