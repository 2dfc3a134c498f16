// Stand-in for the EasyPhotos library (not served): the image loader an app hands to the picker. The
// stand-in's picker lists names only, so it calls no loading method.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
