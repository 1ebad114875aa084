// Stand-in for the maker's unpublished GL camera recorder (com.master.gpuv): a pass-through
// filter. This stand-in renders with a plain Canvas, so the base filter draws nothing of its own.
package com.master.gpuv.egl.filter;

public class GlFilter {
    public GlFilter() {
    }
}
