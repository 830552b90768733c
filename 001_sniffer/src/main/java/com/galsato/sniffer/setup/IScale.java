/*
 * Per-axis scale factors, each read and written through an overloaded getter and setter pair.
 */
package com.galsato.sniffer.setup;

public interface IScale {

    float xScale();
    float yScale();
    float zScale();

    void xScale(float num);
    void yScale(float num);
    void zScale(float num);

}
