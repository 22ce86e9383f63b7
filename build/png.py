#!/usr/bin/env python3
"""Writes a small solid-shape placeholder PNG: png.py OUT.png WIDTH HEIGHT #RRGGBB [rect|circle|round]."""
import struct, sys, zlib

def write_png(path, w, h, rgb, shape):
    r, g, b = (int(rgb[i:i + 2], 16) for i in (1, 3, 5))
    rows = []
    for y in range(h):
        row = bytearray([0])
        for x in range(w):
            inside = True
            if shape == 'circle':
                cx, cy, rad = (w - 1) / 2, (h - 1) / 2, min(w, h) / 2
                inside = (x - cx) ** 2 + (y - cy) ** 2 <= rad ** 2
            elif shape == 'round':
                rad = min(w, h) / 4
                dx = max(rad - x, x - (w - 1 - rad), 0)
                dy = max(rad - y, y - (h - 1 - rad), 0)
                inside = dx * dx + dy * dy <= rad * rad
            row += bytes([r, g, b, 255 if inside else 0])
        rows.append(bytes(row))
    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
    png = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
    png += chunk(b'IDAT', zlib.compress(b''.join(rows), 9)) + chunk(b'IEND', b'')
    open(path, 'wb').write(png)

if __name__ == '__main__':
    out, w, h, color = sys.argv[1], int(sys.argv[2]), int(sys.argv[3]), sys.argv[4]
    write_png(out, w, h, color, sys.argv[5] if len(sys.argv) > 5 else 'rect')
