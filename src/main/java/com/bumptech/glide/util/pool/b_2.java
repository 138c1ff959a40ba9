/*
 * Records whether a pooled object has been released, so code still holding it fails fast; the pool
 * wrapper sets the flag and users call the check.
 */
package com.bumptech.glide.util.pool;

/**
 * 关于外部状态错误的验证类
 */
public abstract class b_2 {

  /**
   * 创建一个 {@link b_2}.
   * <p>对象已被释放时，{@link #a()} 将抛出异常。</p>
   */
  public static b_2 b() {
    return new b_3();
  }

  private b_2() { }

  /**
   * 已释放时抛出异常
   */
  public abstract void a();

  /**
   * 设置是否已释放
   * @param isRecycled
   */
  abstract void a(boolean isRecycled);

  private static class b_3 extends b_2 {
    /**
     * Volatile, so a release recorded on one thread is seen by checks made on another.
     */
    private volatile boolean a;

    b_3() { }

    @Override
    public void a() {
      if (a) {
        throw new IllegalStateException("Already released");
      }
    }

    @Override
    public void a(boolean isRecycled) {
      this.a = isRecycled;
    }
  }
}
